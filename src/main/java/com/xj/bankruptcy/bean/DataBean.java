/*
 * Gson fills only the fields the answer's data object carries. It leaves the rest at null, 0 or
 * false, so one class serves every single-object answer. Being Serializable lets it travel as an
 * Intent extra, as SplashActivity's "update" does.
 */
package com.xj.bankruptcy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The data of one API answer: app data, login, a catalog entry or a chapter, as the call gives.
 */
public class DataBean implements Serializable {
    // 应用版本与通用数据
    private String appVersionName;
    private String appDownloadUrl;
    /**
     * Reads false when the answer omits it; SplashActivity stores this value in shared
     * preferences.
     */
    private boolean advertisingSwitch;
    private String wxQr;
    // 登录
    private String token;
    // 目录与章节
    private int catalogId;
    private String name;
    private int contentId;
    /**
     * Null when the answer has no children array, not an empty list.
     */
    private List<Children> children;
    private String catalogName;
    private String content;

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public boolean isAdvertisingSwitch() {
        return advertisingSwitch;
    }

    public String getWxQr() {
        return wxQr;
    }

    public String getToken() {
        return token;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getName() {
        return name;
    }

    public int getContentId() {
        return contentId;
    }

    public List<Children> getChildren() {
        return children;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getContent() {
        return content;
    }
}
