/*
 * Links a remote code to two interior-part model names, one pke and one immo, each with its own
 * version String, plus java.util.Date creation and update times. All fields are assigned as given
 * by the constructor or setters and returned unchanged by the getters, with no check that a name
 * and its version belong together.
 */
package com.example.kydzremotegenerator.entity;

import java.util.Date;

public class KyRemotePkeImmoRelation {

    private String id;
    private String remoteCode;// 亮按键编码
    /**
     * Each model name pairs with the matching version field below; the pairs are independent and
     * either part may be null on its own.
     */
    private String pkeInteriorName;
    private String immoInteriorName;
    private String pkeVersion;
    private String immoVersion;
    /**
     * Date objects are mutable and kept as passed, so later changes to them show here.
     */
    private Date createTime;
    private Date updateTime;

    /**
     * Six String parameters in a row, so swapping any two still compiles; the pke arguments come
     * before the immo ones for both name and version.
     */
    public KyRemotePkeImmoRelation(String id, String remoteCode, String pkeInteriorName, String immoInteriorName, String pkeVersion, String immoVersion,
            Date createTime, Date updateTime) {
        super();
        this.id = id;
        this.remoteCode = remoteCode;
        this.pkeInteriorName = pkeInteriorName;
        this.immoInteriorName = immoInteriorName;
        this.pkeVersion = pkeVersion;
        this.immoVersion = immoVersion;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * No primitive fields, so every field starts null.
     */
    public KyRemotePkeImmoRelation() {
        super();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImmoInteriorName() {
        return immoInteriorName;
    }

    public String getImmoVersion() {
        return immoVersion;
    }

    public String getPkeInteriorName() {
        return pkeInteriorName;
    }

    public String getPkeVersion() {
        return pkeVersion;
    }

    public String getRemoteCode() {
        return remoteCode;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImmoInteriorName(String immoInteriorName) {
        this.immoInteriorName = immoInteriorName;
    }

    public void setImmoVersion(String immoVersion) {
        this.immoVersion = immoVersion;
    }

    public void setPkeInteriorName(String pkeInteriorName) {
        this.pkeInteriorName = pkeInteriorName;
    }

    public void setPkeVersion(String pkeVersion) {
        this.pkeVersion = pkeVersion;
    }

    public void setRemoteCode(String remoteCode) {
        this.remoteCode = remoteCode;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

}
