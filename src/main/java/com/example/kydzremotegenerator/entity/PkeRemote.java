package com.example.kydzremotegenerator.entity;

/**
 * A remote (key) record as stored in table PKE_REMOTE; the declare and version fields are filled from the related immo and PKE files, not stored.
 */
public class PkeRemote {
    private String code;
    private String fullName;
    /**
     * Picture bytes, here and in picData1 to picData5, are kept as the array passed in, with no
     * copy made.
     */
    private byte[] picData;
    private String brand;
    private String version;
    private String fccid;
    private String frequency;
    /**
     * Stored as given, with no range check.
     */
    private int token;
    private String codeHelp;
    private int appId;
    private int e2romProjectId;
    /**
     * isDelete, is4d, isExport and hasSlave are ints rather than booleans, so any stored number
     * passes through unchecked.
     */
    private int isDelete;
    /**
     * Times stay text as stored; nothing in this class parses or compares them.
     */
    private String createTime;
    private String updateTime;
    /**
     * appVer and e2romVer are separate from version and from the immo and PKE versions below; none
     * is derived from another here.
     */
    private String appVer;
    private String e2romVer;
    private byte[] picData1;
    private byte[] picData2;
    private byte[] picData3;
    private byte[] picData4;
    private byte[] picData5;
    private String enName;
    private String enHelp;
    private int is4d;
    private int isExport;
    private String saleArea;
    private String remoteType;
    private int picId;
    private String partNo;
    private String chipType;
    private int hasSlave;
    /**
     * These four are outside the full constructor, so they stay null until setImmoDeclare,
     * setImmoVersion, setPkeDeclare and setPkeVersion run.
     */
    private String immoDeclare;
    private String immoVersion;
    private String pkeDeclare;
    private String pkeVersion;

    /**
     * Takes 31 of the 35 fields, by position. Many neighbouring parameters share a type, so two
     * swapped arguments still compile; keep every call in step with this order.
     */
    public PkeRemote(String code, String fullName, byte[] picData, String brand, String version, String fccid, String frequency, int token, String codeHelp, int appId, int e2romProjectId, int isDelete, String createTime, String updateTime, String appVer, String e2romVer, byte[] picData1, byte[] picData2, byte[] picData3, byte[] picData4, byte[] picData5, String enName, String enHelp, int is4d, int isExport, String saleArea, String remoteType, int picId, String partNo, String chipType, int hasSlave) {
        super();
        this.code = code;
        this.fullName = fullName;
        this.picData = picData;
        this.brand = brand;
        this.version = version;
        this.fccid = fccid;
        this.frequency = frequency;
        this.token = token;
        this.codeHelp = codeHelp;
        this.appId = appId;
        this.e2romProjectId = e2romProjectId;
        this.isDelete = isDelete;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.appVer = appVer;
        this.e2romVer = e2romVer;
        this.picData1 = picData1;
        this.picData2 = picData2;
        this.picData3 = picData3;
        this.picData4 = picData4;
        this.picData5 = picData5;
        this.enName = enName;
        this.enHelp = enHelp;
        this.is4d = is4d;
        this.isExport = isExport;
        this.saleArea = saleArea;
        this.remoteType = remoteType;
        this.picId = picId;
        this.partNo = partNo;
        this.chipType = chipType;
        this.hasSlave = hasSlave;
    }

    /**
     * Strings and arrays start null and ints 0 until the setters run.
     */
    public PkeRemote() {
        super();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public byte[] getPicData() {
        return picData;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFccid() {
        return fccid;
    }

    public void setFccid(String fccid) {
        this.fccid = fccid;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public int getToken() {
        return token;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public String getCodeHelp() {
        return codeHelp;
    }

    public void setCodeHelp(String codeHelp) {
        this.codeHelp = codeHelp;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getE2romProjectId() {
        return e2romProjectId;
    }

    public void setE2romProjectId(int e2romProjectId) {
        this.e2romProjectId = e2romProjectId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getE2romVer() {
        return e2romVer;
    }

    public void setE2romVer(String e2romVer) {
        this.e2romVer = e2romVer;
    }

    public byte[] getPicData1() {
        return picData1;
    }

    public void setPicData1(byte[] picData1) {
        this.picData1 = picData1;
    }

    public byte[] getPicData2() {
        return picData2;
    }

    public void setPicData2(byte[] picData2) {
        this.picData2 = picData2;
    }

    public byte[] getPicData3() {
        return picData3;
    }

    public void setPicData3(byte[] picData3) {
        this.picData3 = picData3;
    }

    public byte[] getPicData4() {
        return picData4;
    }

    public void setPicData4(byte[] picData4) {
        this.picData4 = picData4;
    }

    public byte[] getPicData5() {
        return picData5;
    }

    public void setPicData5(byte[] picData5) {
        this.picData5 = picData5;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnHelp() {
        return enHelp;
    }

    public void setEnHelp(String enHelp) {
        this.enHelp = enHelp;
    }

    public int getIs4d() {
        return is4d;
    }

    public void setIs4d(int is4d) {
        this.is4d = is4d;
    }

    public int getIsExport() {
        return isExport;
    }

    public void setIsExport(int isExport) {
        this.isExport = isExport;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }

    public String getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getChipType() {
        return chipType;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    public int getHasSlave() {
        return hasSlave;
    }

    public void setHasSlave(int hasSlave) {
        this.hasSlave = hasSlave;
    }

    public String getImmoDeclare() {
        return immoDeclare;
    }

    public void setImmoDeclare(String immoDeclare) {
        this.immoDeclare = immoDeclare;
    }

    public String getImmoVersion() {
        return immoVersion;
    }

    public void setImmoVersion(String immoVersion) {
        this.immoVersion = immoVersion;
    }

    public String getPkeDeclare() {
        return pkeDeclare;
    }

    public void setPkeDeclare(String pkeDeclare) {
        this.pkeDeclare = pkeDeclare;
    }

    public String getPkeVersion() {
        return pkeVersion;
    }

    public void setPkeVersion(String pkeVersion) {
        this.pkeVersion = pkeVersion;
    }
}
