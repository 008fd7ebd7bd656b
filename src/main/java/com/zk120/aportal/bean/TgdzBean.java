/*
 * Maps an index from 0 to 23 to one of twelve two-hour periods and returns that period's entry.
 * Each entry holds a title and a list of strings. ShichenBean keeps the twelve entries, one field
 * each, and getKoujueBean selects one and writes a period title into it before returning it. The
 * outer class only wraps one ShichenBean, which stays null until setShichen is called.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class TgdzBean {


    private ShichenBean shichen;

    public ShichenBean getShichen() {
        return shichen;
    }

    public void setShichen(ShichenBean shichen) {
        this.shichen = shichen;
    }

    /**
     * Holds one KoujueBean per period, each reachable through its own getter and setter; the
     * fields start null until filled.
     */
    public static class ShichenBean {
        private KoujueBean chen;
        private KoujueBean chou;
        private KoujueBean hai;
        private KoujueBean mao;
        private KoujueBean shen;
        private KoujueBean si;
        private KoujueBean wei;
        private KoujueBean wu;
        private KoujueBean xu;
        private KoujueBean yin;
        private KoujueBean you;
        private KoujueBean zi;

        /**
         * Reads from the shichenBean argument rather than from this instance, so a caller may pass
         * any holder. Each pair of adjacent indexes selects one period, for example 13 or 14 gives
         * wei titled "13时~15时". The title is written into the object the getter returns, which is
         * the instance stored in that holder, so the stored entry changes as well. A null entry
         * for the chosen period throws NullPointerException at setRegimenTitle.
         */
        public KoujueBean getKoujueBean(int index, ShichenBean shichenBean) {
            switch (index) {
                // Both 23 and 0 map to zi because that period spans midnight (23时~1时), unlike
                // every other period, which covers an even and the following odd index.
                case 23:
                case 0:
                    KoujueBean zi = shichenBean.getZi();
                    zi.setRegimenTitle("子时养生(23时~1时)");
                    return zi;
                case 1:
                case 2:
                    KoujueBean chou = shichenBean.getChou();
                    chou.setRegimenTitle("丑时养生(1时~3时)");
                    return chou;
                case 3:
                case 4:
                    KoujueBean yin = shichenBean.getYin();
                    yin.setRegimenTitle("寅时养生(3时~5时)");
                    return yin;
                case 5:
                case 6:
                    KoujueBean mao = shichenBean.getMao();
                    mao.setRegimenTitle("卯时时养生(5时~7时)");
                    return mao;
                case 7:
                case 8:
                    KoujueBean chen = shichenBean.getChen();
                    chen.setRegimenTitle("辰时养生(7时~9时)");
                    return chen;
                case 9:
                case 10:
                    KoujueBean si = shichenBean.getSi();
                    si.setRegimenTitle("巳时养生(9时~11时)");
                    return si;
                case 11:
                case 12:
                    KoujueBean wu = shichenBean.getWu();
                    wu.setRegimenTitle("午时养生(11时~13时)");
                    return wu;
                case 13:
                case 14:
                    KoujueBean wei = shichenBean.getWei();
                    wei.setRegimenTitle("未时养生(13时~15时)");
                    return wei;
                case 15:
                case 16:
                    KoujueBean shen = shichenBean.getShen();
                    shen.setRegimenTitle("申时养生(15时~17时)");
                    return shen;
                case 17:
                case 18:
                    KoujueBean you = shichenBean.getYou();
                    you.setRegimenTitle("酉时养生(17时~19时)");
                    return you;
                case 19:
                case 20:
                    KoujueBean xu = shichenBean.getXu();
                    xu.setRegimenTitle("戌时养生(19时~21时)");
                    return xu;
                case 21:
                case 22:
                    KoujueBean hai = shichenBean.getHai();
                    hai.setRegimenTitle("亥时养生(21时~23时)");
                    return hai;
            }
            // An index outside 0 to 23 (such as -1 or 24) skips every case and returns zi without
            // writing a title, so it keeps whatever title it had before, possibly null.
            return shichenBean.getZi();
        }

        public KoujueBean getZi() {
            return zi;
        }

        public void setZi(KoujueBean zi) {
            this.zi = zi;
        }

        public KoujueBean getChou() {
            return chou;
        }

        public void setChou(KoujueBean chou) {
            this.chou = chou;
        }

        public KoujueBean getYin() {
            return yin;
        }

        public void setYin(KoujueBean yin) {
            this.yin = yin;
        }

        public KoujueBean getMao() {
            return mao;
        }

        public void setMao(KoujueBean mao) {
            this.mao = mao;
        }

        public KoujueBean getChen() {
            return chen;
        }

        public void setChen(KoujueBean chen) {
            this.chen = chen;
        }

        public KoujueBean getSi() {
            return si;
        }

        public void setSi(KoujueBean si) {
            this.si = si;
        }

        public KoujueBean getWu() {
            return wu;
        }

        public void setWu(KoujueBean wu) {
            this.wu = wu;
        }

        public KoujueBean getWei() {
            return wei;
        }

        public void setWei(KoujueBean wei) {
            this.wei = wei;
        }

        public KoujueBean getShen() {
            return shen;
        }

        public void setShen(KoujueBean shen) {
            this.shen = shen;
        }

        public KoujueBean getYou() {
            return you;
        }

        public void setYou(KoujueBean you) {
            this.you = you;
        }

        public KoujueBean getXu() {
            return xu;
        }

        public void setXu(KoujueBean xu) {
            this.xu = xu;
        }

        public KoujueBean getHai() {
            return hai;
        }

        public void setHai(KoujueBean hai) {
            this.hai = hai;
        }

        /**
         * One period's entry: koujue is the list of strings, and regimenTitle is written by
         * getKoujueBean whenever this entry is selected.
         */
        public static class KoujueBean {
            private String regimenTitle;

            public List<String> getKoujue() {
                return koujue;
            }

            public void setKoujue(List<String> koujue) {
                this.koujue = koujue;
            }

            private List<String> koujue;

            public String getRegimenTitle() {
                return regimenTitle;
            }

            public void setRegimenTitle(String regimenTitle) {
                this.regimenTitle = regimenTitle;
            }
        }
    }
}
