/*
 * A generic holder whose data field takes whatever payload type the caller picks, such as
 * CommonBean<CommentBean>. It keeps msg and message as two separate fields and never chooses
 * between them. status_code is a String, so comparing it needs equals rather than ==.
 */
package com.zk120.aportal.bean;

/**
 * The envelope of every server reply: status_code (Constants.SUCCESS on success), msg/message and data.
 */
public class CommonBean<T> {

    private String status_code;
    private String msg;
    private String message;
    private T data;

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
