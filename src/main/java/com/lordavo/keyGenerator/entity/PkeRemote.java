/*
 * Plain data holder for one PkeRemote record, with private fields that each have a getter and a
 * setter doing nothing but read or assign them. Strings and byte arrays are stored by reference
 * and start as null. The int fields start at 0, so a caller cannot tell an unset int from a real
 * zero. No method checks, converts or links fields to one another.
 */
package com.lordavo.keyGenerator.entity;

public class PkeRemote {

    private int appId;
    /**
     * A plain string, not a reference to a Brand object; nothing here ties the two together.
     */
    private String brand;
    private String appVer;
    private String code;
    private String codeHelp;
    private String createTime;
    /**
     * Held as an int, while e2romVer beside it is a String; the two are set independently.
     */
    private int e2romProjectId;
    private String e2romVer;
    private String enHelp;
    private String enName;
    private String fccid;
    /**
     * Kept as text, so no unit or number format is enforced here.
     */
    private String frequency;
    private String fullName;
    private String immoDeclare;
    private String immoVersion;
    /**
     * An int rather than a boolean, so any value can be stored; this class gives none of the
     * values a meaning.
     */
    private int isDelete;
    private String pkeDeclare;
    private String pkeVersion;
    private int token;
    private String updateTime;
    private String version;
    private String chipType;
    /**
     * The six picData arrays are independent, and each stays null until its own setter is called.
     */
    private byte[] picData;
    private byte[] picData1;
    private byte[] picData2;
    private byte[] picData3;
    private byte[] picData4;
    private byte[] picData5;
    /**
     * Kept apart from the arrays; nothing here checks picId against them.
     */
    private int picId;

    public int getAppId() {
        return appId;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getBrand() {
        return brand;
    }

    public String getChipType() {
        return chipType;
    }

    public String getCode() {
        return code;
    }

    public String getCodeHelp() {
        return codeHelp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getE2romProjectId() {
        return e2romProjectId;
    }

    public String getE2romVer() {
        return e2romVer;
    }

    public String getEnHelp() {
        return enHelp;
    }

    public String getEnName() {
        return enName;
    }

    public String getFccid() {
        return fccid;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImmoDeclare() {
        return immoDeclare;
    }

    public String getImmoVersion() {
        return immoVersion;
    }

    public int getIsDelete() {
        return isDelete;
    }

    /**
     * Returns the stored array itself, so writing into it changes this record.
     */
    public byte[] getPicData() {
        return picData;
    }

    public byte[] getPicData1() {
        return picData1;
    }

    public byte[] getPicData2() {
        return picData2;
    }

    public byte[] getPicData3() {
        return picData3;
    }

    public byte[] getPicData4() {
        return picData4;
    }

    public byte[] getPicData5() {
        return picData5;
    }

    public int getPicId() {
        return picId;
    }

    public String getPkeDeclare() {
        return pkeDeclare;
    }

    public String getPkeVersion() {
        return pkeVersion;
    }

    public int getToken() {
        return token;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters do no validation, so empty or out-of-range values are kept exactly as given.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeHelp(String codeHelp) {
        this.codeHelp = codeHelp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setE2romProjectId(int e2romProjectId) {
        this.e2romProjectId = e2romProjectId;
    }

    public void setE2romVer(String e2romVer) {
        this.e2romVer = e2romVer;
    }

    public void setEnHelp(String enHelp) {
        this.enHelp = enHelp;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFccid(String fccid) {
        this.fccid = fccid;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImmoDeclare(String immoDeclare) {
        this.immoDeclare = immoDeclare;
    }

    public void setImmoVersion(String immoVersion) {
        this.immoVersion = immoVersion;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Keeps the caller's array rather than a copy, so later changes by the caller show up here.
     */
    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public void setPicData1(byte[] picData1) {
        this.picData1 = picData1;
    }

    public void setPicData2(byte[] picData2) {
        this.picData2 = picData2;
    }

    public void setPicData3(byte[] picData3) {
        this.picData3 = picData3;
    }

    public void setPicData4(byte[] picData4) {
        this.picData4 = picData4;
    }

    public void setPicData5(byte[] picData5) {
        this.picData5 = picData5;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setPkeDeclare(String pkeDeclare) {
        this.pkeDeclare = pkeDeclare;
    }

    public void setPkeVersion(String pkeVersion) {
        this.pkeVersion = pkeVersion;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
