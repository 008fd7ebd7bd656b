/*
 * Holds seven push-notification switches as ints, one field per switch, with plain getters and
 * setters and no logic of its own.
 */
package com.zk120.aportal.bean;

/**
 * Push switches, 1 = on.
 */
public class TagsBean {

    /**
     * Each switch is an int rather than a boolean, and an unset switch reads as 0, which counts as
     * off under the 1 = on rule.
     */
    private int agree;
    private int answer;
    private int comment;
    private int followup;
    private int system;
    private int wx_template;
    /**
     * Setting one switch leaves the other six as they were, so the bean can carry all seven at
     * once.
     */
    private int daily_zy;

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getFollowup() {
        return followup;
    }

    public void setFollowup(int followup) {
        this.followup = followup;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getWx_template() {
        return wx_template;
    }

    public void setWx_template(int wx_template) {
        this.wx_template = wx_template;
    }

    public int getDaily_zy() {
        return daily_zy;
    }

    public void setDaily_zy(int daily_zy) {
        this.daily_zy = daily_zy;
    }
}
