/*
 * An answer whose data is one JSON object, parsed into a DataBean.
 */
package com.xj.bankruptcy.bean;

public class BaseDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
