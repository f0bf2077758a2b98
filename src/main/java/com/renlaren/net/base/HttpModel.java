package com.renlaren.net.base;

/**
 * The envelope of every backend response: {code, msg, results}. Code 200 is success; results
 * holds the payload.
 */
public class HttpModel<T> {
    private int code;
    private String msg;
    private T results;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
