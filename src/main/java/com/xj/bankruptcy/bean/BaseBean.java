package com.xj.bankruptcy.bean;

import java.io.Serializable;

/**
 * Every API answer: code "200" means success, any other code comes with the server's msg.
 */
public class BaseBean implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
