/*
 * Pairs a key with a name; both are set only in the constructor, since there are no setters.
 */
package com.zk120.aportal.bean;

public class KeyNameBean {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public KeyNameBean(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
