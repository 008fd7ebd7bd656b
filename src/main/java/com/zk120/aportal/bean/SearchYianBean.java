/*
 * Holds a multiple-search section of cases. Each row in cases carries an id, an illness name, a
 * doctor, symptom text, a source string and an extend-field object whose type is shared with other
 * sections. The section total and top flag are inherited from SearchResultBean, and the per-row
 * header title and position from SearchItemBean.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SearchYianBean extends SearchResultBean {

    private List<CasesBean> cases;

    public List<CasesBean> getCases() {
        return cases;
    }

    public void setCases(List<CasesBean> cases) {
        this.cases = cases;
    }

    public static class CasesBean extends SearchItemBean {

        /**
         * An unset case_id stays 0, the int default.
         */
        private int case_id;
        private String illness_name;
        private String doctor;
        private String symptom;
        /**
         * Spelled provenace here and in its getter and setter, while ZhishikuTopBean's detail
         * spells its field provenance, so the two names do not match.
         */
        private String provenace;
        private SearchBencaoBean.ExtendFieldBean extend_field;

        public int getCase_id() {
            return case_id;
        }

        public void setCase_id(int case_id) {
            this.case_id = case_id;
        }

        public String getIllness_name() {
            return illness_name;
        }

        public void setIllness_name(String illness_name) {
            this.illness_name = illness_name;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getProvenace() {
            return provenace;
        }

        public void setProvenace(String provenace) {
            this.provenace = provenace;
        }

        public SearchBencaoBean.ExtendFieldBean getExtend_field() {
            return extend_field;
        }

        public void setExtend_field(SearchBencaoBean.ExtendFieldBean extend_field) {
            this.extend_field = extend_field;
        }
    }
}
