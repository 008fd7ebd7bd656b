/*
 * Carries the data of one app update: a version, its description, a download URL and two int
 * flags, show_update and must_update. It only stores values; no method here reads the flags or
 * acts on them.
 */
package com.zk120.aportal.bean;

public class ApkUpdateBean {

    /**
     * This flag is kept as an int, not a boolean, so an unset value reads 0; must_update below
     * works the same way.
     */
    private int show_update;
    private String version;
    private String description;
    private String download_url;
    private int must_update;

    public int getShow_update() {
        return show_update;
    }

    public void setShow_update(int show_update) {
        this.show_update = show_update;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getMust_update() {
        return must_update;
    }

    public void setMust_update(int must_update) {
        this.must_update = must_update;
    }
}
