/*
 * Holds one group of home items: group title, group label, label_cn and a FangBean list.
 * setFangBeans parses each JSON string with fastjson, so the property is written as List<String>
 * but read as List<FangBean>.
 */
package com.zk120.aportal.bean;

import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;

public class HomeFangCollectionBean {

    private String group_title;
    private String group_label;
    private String label_cn;
    private List<FangBean> fangBeans;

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

    public List<FangBean> getFangBeans() {
        return fangBeans;
    }

    // Each entry arrives as JSON text and is parsed into its bean.
    public void setFangBeans(List<String> fangBeans) {
        // The field is reset to a new list first, so a second call replaces the first call's
        // beans; if a parse throws, only the beans added before it remain.
        this.fangBeans = new ArrayList<>();
        // Iterating a null argument throws NullPointerException, leaving the field as the empty
        // list just assigned.
        for (String s : fangBeans) {
            this.fangBeans.add(JSONObject.parseObject(s, FangBean.class));
        }
    }

    /**
     * Has the same fields as HomeFangBean but does not extend HomeCardBean, so it carries no
     * collect or like state or counts.
     */
    public static class FangBean {

        private int id;
        private String title;
        private String provenance;
        private String indications;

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

        public String getProvenance() {
            return provenance;
        }

        public void setProvenance(String provenance) {
            this.provenance = provenance;
        }

        public String getIndications() {
            return indications;
        }

        public void setIndications(String indications) {
            this.indications = indications;
        }
    }
}
