package com.zk120.aportal.http.reftrofit;

/**
 * A response envelope whose status_code is not Constants.SUCCESS, with the server's msg.
 */
public class ApiException extends RuntimeException {

    private String status_code;
    private String msg;

    public ApiException(String status_code, String msg) {
        super(msg);
        this.status_code = status_code;
        this.msg = msg;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getMsg() {
        return msg;
    }
}
