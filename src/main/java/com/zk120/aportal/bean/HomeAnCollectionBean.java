/*
 * Holds one group of home items: a group title, a group label, label_cn and the parsed AnBean
 * list. setAnBeans takes JSON strings and fastjson turns each into an AnBean, so the property is
 * written as List<String> but read as List<AnBean>.
 */
package com.zk120.aportal.bean;

import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;

public class HomeAnCollectionBean {

    private String group_title;
    private String group_label;
    private String label_cn;
    private List<AnBean> anBeans;

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public String getGroup_label() {
        return group_label;
    }

    public void setGroup_label(String group_label) {
        this.group_label = group_label;
    }

    public String getLabel_cn() {
        return label_cn;
    }

    public void setLabel_cn(String label_cn) {
        this.label_cn = label_cn;
    }

    public List<AnBean> getAnBeans() {
        return anBeans;
    }

    // Each entry arrives as JSON text and is parsed into its bean.
    public void setAnBeans(List<String> anBeans) {
        // A fresh list is assigned before parsing, so each call drops earlier entries; if a parse
        // throws, the field keeps only the entries parsed before it.
        this.anBeans = new ArrayList<>();
        // A null argument makes this loop throw NullPointerException after the field has already
        // been reset to an empty list.
        for (String s : anBeans) {
            this.anBeans.add(JSONObject.parseObject(s, AnBean.class));
        }
    }

    /**
     * Uses the same field names as HomeAnBean but does not extend HomeCardBean, so these entries
     * have no collect or like state.
     */
    public static class AnBean {

        private int id;
        private String title;
        private String provenace;
        private String treatment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProvenace() {
            return provenace;
        }

        public void setProvenace(String provenace) {
            this.provenace = provenace;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }
    }
}
