/*
 * Carries one event: msgCode is fixed by the constructor and has no setter, while id, info and map
 * are set afterwards and read 0 or null when a sender leaves them out. map is stored and returned
 * as the same reference, not copied.
 */
package com.zk120.aportal.bean;

import java.util.Map;

/**
 * EventBus message: msgCode says what happened, id / info / map carry its data.
 */
public class EvenBusMessage {

    private ParamsEvenBusMeg msgCode;
    private int id;
    private String info;
    private Map<String, Object> map;

    public EvenBusMessage(ParamsEvenBusMeg msgCode) {
        this.msgCode = msgCode;
    }

    public ParamsEvenBusMeg getMsgCode() {
        return msgCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
