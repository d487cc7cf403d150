/*
 * Holds one scene's id and name with the list of JsonAllBean entries under it, forming one node of
 * the merged tree-shaped list.
 */
package com.xj.bankruptcy.bean;

import java.util.List;

// 树状合并列表数据类
public class TreeAppMaterialListDataBean {
    private int scenesId;  //场景id
    private String scenesName;  //场景名称
    private List<JsonAllBean> list;

    public TreeAppMaterialListDataBean() {
    }

    public TreeAppMaterialListDataBean(int scenesId, String scenesName, List<JsonAllBean> list) {
        this.scenesId = scenesId;
        this.scenesName = scenesName;
        // Stores the caller's list reference as is, so later changes to that list show through
        // here; setList does the same.
        this.list = list;
    }

    public int getScenesId() {
        return scenesId;
    }

    public void setScenesId(int scenesId) {
        this.scenesId = scenesId;
    }

    public String getScenesName() {
        return scenesName;
    }

    public void setScenesName(String scenesName) {
        this.scenesName = scenesName;
    }

    public List<JsonAllBean> getList() {
        return list;
    }

    public void setList(List<JsonAllBean> list) {
        this.list = list;
    }
}
