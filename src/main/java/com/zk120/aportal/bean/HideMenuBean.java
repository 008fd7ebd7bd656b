/*
 * Wraps one nested HideMenusBean holding a single logout_user_account flag; getHide_menus returns
 * null until set, so readers must check it before reading the flag.
 */
package com.zk120.aportal.bean;

public class HideMenuBean {

    private HideMenusBean hide_menus;

    public HideMenusBean getHide_menus() {
        return hide_menus;
    }

    public void setHide_menus(HideMenusBean hide_menus) {
        this.hide_menus = hide_menus;
    }

    public static class HideMenusBean {

        private boolean logout_user_account;

        public boolean isLogout_user_account() {
            return logout_user_account;
        }

        public void setLogout_user_account(boolean logout_user_account) {
            this.logout_user_account = logout_user_account;
        }
    }
}
