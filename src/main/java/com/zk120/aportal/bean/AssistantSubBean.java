package com.zk120.aportal.bean;

public class AssistantSubBean {

    private String title;
    private String weight;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Utils.itemOfList finds an entry by its title, so a String equal to the title matches.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof String ? o.equals(title) : super.equals(o);
    }
}
