/*
 * Holds one file record: an interiorName, a file name, suffix and address, the file contents as a
 * byte array with a separate int fileSize, a writeAddress string, an int version, a remark, and
 * creation and update times as strings. Every field is set through the twelve-argument constructor
 * or a setter and read back through a getter, and no field is derived from another.
 */
package com.example.kydzremotegenerator.entity;

public class KyGsensorIomapConfigInfo {

    private String id;
    private String interiorName;
    private String fileName;
    /**
     * fileDatas is kept and returned by reference, so editing the returned array edits this
     * record.
     */
    private byte[] fileDatas;
    private String fileAddress;
    private String fileSuffix;
    /**
     * fileSize is not derived from fileDatas. Setting a 10-byte array leaves fileSize at whatever
     * it was, for example 0 after the no-argument constructor.
     */
    private int fileSize;
    /**
     * writeAddress is a String and is never parsed into a number here.
     */
    private String writeAddress;
    /**
     * version is an int here, whereas KyImmoStroage keeps its version as a String, so the two
     * cannot be compared directly.
     */
    private int version;
    private String remark;
    private String createTime;
    private String updateTime;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getFileAddress() {
        return this.fileAddress;
    }

    public byte[] getFileDatas() {
        return this.fileDatas;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public String getFileSuffix() {
        return this.fileSuffix;
    }

    public String getId() {
        return this.id;
    }

    public String getInteriorName() {
        return this.interiorName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getVersion() {
        return this.version;
    }

    public String getWriteAddress() {
        return this.writeAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public void setFileDatas(byte[] fileDatas) {
        this.fileDatas = fileDatas;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInteriorName(String interiorName) {
        this.interiorName = interiorName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWriteAddress(String writeAddress) {
        this.writeAddress = writeAddress;
    }

    /**
     * Parameters follow field order, and many adjacent ones are Strings, so swapping fileName and
     * fileAddress, or createTime and updateTime, compiles without error.
     */
    public KyGsensorIomapConfigInfo(String id, String interiorName, String fileName, byte[] fileDatas, String fileAddress,
                                    String fileSuffix, int fileSize, String writeAddress, int version, String remark,
                                    String createTime, String updateTime) {
        this.id = id;
        this.interiorName = interiorName;
        this.fileName = fileName;
        this.fileDatas = fileDatas;
        this.fileAddress = fileAddress;
        this.fileSuffix = fileSuffix;
        this.fileSize = fileSize;
        this.writeAddress = writeAddress;
        this.version = version;
        this.remark = remark;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public KyGsensorIomapConfigInfo() {
    }


}
