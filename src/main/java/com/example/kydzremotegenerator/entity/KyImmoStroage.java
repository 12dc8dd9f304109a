/*
 * Holds one stored-file record: an interiorName, a file name, a write address, the file bytes, a
 * file address, a String version, creation and update times as strings, and two remark strings
 * (cnRemarks, enRemarks). Values go in through the eleven-argument constructor or the setters and
 * come back unchanged through the getters.
 */
package com.example.kydzremotegenerator.entity;

public class KyImmoStroage {
    private String id;
    private String interiorName;
    private String fileName;
    private String writeAddress;
    /**
     * fileDatas is stored and returned as the same array, so edits to a returned array show in
     * this record.
     */
    private byte[] fileDatas;
    private String fileAddress;
    /**
     * version is a String, so String.compareTo orders versions character by character: "10" sorts
     * before "9".
     */
    private String version;
    private String createTime;
    private String updateTime;
    /**
     * cnRemarks and enRemarks are independent, so setting one leaves the other as it was, which is
     * null after the no-argument constructor.
     */
    private String cnRemarks;
    private String enRemarks;

    public String getCnRemarks() {
        return this.cnRemarks;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEnRemarks() {
        return this.enRemarks;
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

    public String getId() {
        return this.id;
    }

    public String getInteriorName() {
        return this.interiorName;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getVersion() {
        return this.version;
    }

    public String getWriteAddress() {
        return this.writeAddress;
    }

    public void setCnRemarks(String cnRemarks) {
        this.cnRemarks = cnRemarks;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnRemarks(String enRemarks) {
        this.enRemarks = enRemarks;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInteriorName(String interiorName) {
        this.interiorName = interiorName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWriteAddress(String writeAddress) {
        this.writeAddress = writeAddress;
    }

    /**
     * Eight parameters are Strings in declaration order, so passing writeAddress and fileAddress
     * in each other's positions compiles silently. Keep the order exactly.
     */
    public KyImmoStroage(String id, String interiorName, String fileName,
            String writeAddress, byte[] fileDatas, String fileAddress,
            String version, String createTime, String updateTime,
            String cnRemarks, String enRemarks) {
        this.id = id;
        this.interiorName = interiorName;
        this.fileName = fileName;
        this.writeAddress = writeAddress;
        this.fileDatas = fileDatas;
        this.fileAddress = fileAddress;
        this.version = version;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.cnRemarks = cnRemarks;
        this.enRemarks = enRemarks;
    }

    public KyImmoStroage() {
    }

}
