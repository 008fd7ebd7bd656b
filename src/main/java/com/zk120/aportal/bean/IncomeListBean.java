/*
 * Models one page of an account's income and expense records, with the page index, the total page
 * count and a list of IncomeBean rows. Each row turns its raw type code into a label with
 * getTypeString, and that call also records a category in type2. getStatusString reads type2, so
 * getTypeString must run on a row before getStatusString. Withdrawal rows take their status text
 * from the nested WithdrawInfoBean.
 */
package com.zk120.aportal.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IncomeListBean {

    private int current_page;
    private int total_pages;
    private List<IncomeBean> amount_details;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<IncomeBean> getAmount_details() {
        return amount_details;
    }

    public void setAmount_details(List<IncomeBean> amount_details) {
        this.amount_details = amount_details;
    }

    /**
     * One money movement. Timestamps arrive as epoch seconds and are exposed as milliseconds.
     */
    public static class IncomeBean {

        private String out_trade_no;
        private float price;
        private String username;
        /**
         * Stored in seconds; getCreated_at scales it to milliseconds.
         */
        private long created_at;
        private String type;
        private float total_income;
        private float total_expenditure;
        private int status;
        private WithdrawInfoBean withdraw_info;
        // 0: income, 1: refund, 2: withdrawal; set by getTypeString()
        private int type2;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Builds a Calendar with the China locale in the default time zone, then sets it to the
         * millisecond time.
         */
        public long getYear() {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(new Date(getCreated_at()));
            return calendar.get(Calendar.YEAR);
        }

        public long getMonth() {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(new Date(getCreated_at()));
            // Calendar.MONTH counts from 0, so the +1 gives 1 to 12. For example, January gives 0
            // and returns 1.
            return calendar.get(Calendar.MONTH) + 1;
        }

        public long getCreated_at() {
            // Converts seconds to milliseconds, for example 1700000000 becomes 1700000000000.
            // Dates must use this getter and not the raw field.
            return created_at * 1000L;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        /**
         * Changes state as well as returning text: each case stores its category in type2 before
         * returning. Refund codes set 1, withdrawal sets 2, and every other code, including
         * unknown ones and withdrawal_return, sets 0. A null type throws NullPointerException,
         * because a String switch rejects null.
         */
        public String getTypeString() {
            switch (type) {
                case "service":
                    type2 = 0;
                    return "咨询-" + username;
                case "service_refund":
                    type2 = 1;
                    return "退款咨询费-" + username;
                case "consultation_fee":
                    type2 = 0;
                    return "诊金-" + username;
                case "service_fee":
                    type2 = 0;
                    return "治疗服务费-" + username;
                case "consultation_fee_refund":
                    type2 = 1;
                    return "诊金退款-" + username;
                case "service_fee_refund":
                    type2 = 1;
                    return "治疗服务费退款-" + username;
                case "withdrawal":
                    type2 = 2;
                    return "提现";
                case "withdrawal_return":
                    type2 = 0;
                    return "提现失败退还";
                case "reward":
                    type2 = 0;
                    return "打赏-" + username;
                default:
                    type2 = 0;
                    return "其他";
            }
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public float getTotal_income() {
            return total_income;
        }

        public void setTotal_income(float total_income) {
            this.total_income = total_income;
        }

        public float getTotal_expenditure() {
            return total_expenditure;
        }

        public void setTotal_expenditure(float total_expenditure) {
            this.total_expenditure = total_expenditure;
        }

        /**
         * Depends on type2 from an earlier getTypeString call. Without one, type2 is 0 and the row
         * is read as income. Income rows with a status other than 0 or 1 break out and return an
         * empty string. Withdrawal rows need withdraw_info to be set.
         */
        public String getStatusString() {
            switch (type2) {
                case 0:
                    if (status == 0) {
                        return "冻结中";
                    } else if (status == 1) {
                        return "已存入余额";
                    }
                    break;
                case 1:
                    return "已全额退款";
                case 2:
                    return withdraw_info.getStatusString();
            }


            return "";
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public WithdrawInfoBean getWithdraw_info() {
            return withdraw_info;
        }

        public void setWithdraw_info(WithdrawInfoBean withdraw_info) {
            this.withdraw_info = withdraw_info;
        }

        /**
         * Holds a real category only after getTypeString has run on this row.
         */
        public int getType2() {
            return type2;
        }

        /**
         * Status details for a withdrawal row.
         */
        public static class WithdrawInfoBean {

            private String remark;

            /**
             * The Gson annotation binds the JSON key "status" to this field.
             */
            @SerializedName("status")
            private int status;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }


            /**
             * Codes 0 to 4 each get their own text. Any other code, such as 5 or -1, falls through
             * to the catch-all label.
             */
            public String getStatusString() {
                switch (status) {
                    case 0:
                        return "审核中";
                    case 1:
                        return "提现成功";
                    case 2:
                        return "审核通过";
                    case 3:
                        return "提现失败";
                    case 4:
                        return "拒绝提现";
                }
                return "其他";
            }


            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
