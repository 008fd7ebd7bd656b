package com.zk120.aportal.bean;

/**
 * What every card of the home feed carries: its id, label, and the user's collect and like state with their counts.
 */
public class HomeCardBean {

    private int id;
    private String label_cn;
    private boolean is_collect;
    private boolean is_star;
    private int collect_id;
    private int collect_count;
    private int star_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_cn() {
        return label_cn;
    }

    public void setLabel_cn(String label_cn) {
        this.label_cn = label_cn;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean isIs_star() {
        return is_star;
    }

    public void setIs_star(boolean is_star) {
        this.is_star = is_star;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getStar_count() {
        return star_count;
    }

    public void setStar_count(int star_count) {
        this.star_count = star_count;
    }

    // Read again after the counts change locally, so they follow the numbers.
    public String getCollect_count_string() {
        return String.valueOf(collect_count);
    }

    public String getStar_count_string() {
        return String.valueOf(star_count);
    }
}
