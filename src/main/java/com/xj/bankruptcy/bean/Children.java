package com.xj.bankruptcy.bean;

import java.io.Serializable;

/**
 * A chapter under a catalog entry; parentId is the catalogId of that entry.
 */
public class Children implements Serializable {
    private int contentId;
    private String name;
    private int parentId;

    public int getContentId() {
        return contentId;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }
}
