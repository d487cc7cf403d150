/*
 * Mutable holder for one material entry together with its plan and scene, read and written only
 * through plain getters and setters that do no validation. TreeAppMaterialListDataBean groups
 * lists of these under a scene id and name, the same two values kept here as scenesId and
 * scenesName. Ids and the size are numeric, while the click volume and both prices are kept as
 * strings, so any arithmetic on them needs the caller to parse first.
 */
package com.xj.bankruptcy.bean;

public class JsonAllBean {

    /**
     * Only the implicit no-argument constructor exists, so unset int and long fields read 0 and
     * unset String fields read null.
     */
    private int planId;
    private String title;
    private int materialId;
    private String materialName;
    private int scenesId;
    private String scenesName;
    /**
     * Held next to scenesName; nothing in this class keeps the two consistent.
     */
    private String scenesAbbreviation;
    private String appCode;
    private String materialType;
    /**
     * A long, so sizes beyond the int range still fit.
     */
    private long materialSize;
    /**
     * Kept exactly as set; nothing in this class computes or checks it.
     */
    private String materialMd5;
    private String materialDescription;
    private String materialContent;
    private String materialCover;
    /**
     * A String rather than a number; callers must parse it before comparing or summing.
     */
    private String materialClickVolume;
    private String payBody;
    /**
     * Both prices are Strings with no format enforced here, so empty or null values pass through
     * unchanged.
     */
    private String proposedPrice;
    private String actualPrice;
    private String planDescription;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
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

    public String getScenesAbbreviation() {
        return scenesAbbreviation;
    }

    public void setScenesAbbreviation(String scenesAbbreviation) {
        this.scenesAbbreviation = scenesAbbreviation;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public long getMaterialSize() {
        return materialSize;
    }

    public void setMaterialSize(long materialSize) {
        this.materialSize = materialSize;
    }

    public String getMaterialMd5() {
        return materialMd5;
    }

    public void setMaterialMd5(String materialMd5) {
        this.materialMd5 = materialMd5;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public void setMaterialClickVolume(String materialClickVolume) {
        this.materialClickVolume = materialClickVolume;
    }

    public String getPayBody() {
        return payBody;
    }

    public void setPayBody(String payBody) {
        this.payBody = payBody;
    }

    public String getProposedPrice() {
        return proposedPrice;
    }

    public void setProposedPrice(String proposedPrice) {
        this.proposedPrice = proposedPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }
}
