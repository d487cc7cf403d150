/*
 * An answer whose data is a JSON array of DataBean objects.
 */
package com.xj.bankruptcy.bean;

import java.util.List;

public class BaseDataListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}
