/*
 * Holds one emtg97 boot-update file: its bytes, name, suffix, size, write address, int version,
 * remark and text timestamps. Its fields, order and constructor signature are the same as
 * KyPkeEmtg97BootInfo's, yet the two are separate types with no shared parent, so code written for
 * one does not accept the other. The constructor and setters assign values as given and the
 * getters return them.
 */
package com.example.kydzremotegenerator.entity;

public class KyPkeEmtg97BootUpdateInfo {
    private String id;// id
    private String fileName;// 文件名称
    private byte[] fileDatas;// 文件数据
    private String fileAddress;// 文件存放地址
    private String fileSuffix;// 文件后缀名(.bin,.hex)
    /**
     * Kept separately from fileDatas; a mismatch between the two is not detected here.
     */
    private int fileSize; // 文件大小
    private String writeAddress;// 烧录地址
    private int version; // 版本号
    private String remark; // 版本号说明
    private String createTime;// 创建/生产日期
    private String updateTime;// 修改/导入日期

    /**
     * Argument order matters: fileSize and version are the only ints, and mixed-up String
     * arguments are not caught by the compiler.
     */
    public KyPkeEmtg97BootUpdateInfo(String id, String fileName, byte[] fileDatas, String fileAddress, String fileSuffix, int fileSize, String writeAddress, int version,
            String remark, String createTime, String updateTime) {
        super();
        this.id = id;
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

    /**
     * Leaves references null and both ints 0.
     */
    public KyPkeEmtg97BootUpdateInfo() {
        super();
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    /**
     * Returns the stored array itself, so edits by the caller change this object.
     */
    public byte[] getFileDatas() {
        return fileDatas;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public String getWriteAddress() {
        return writeAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Any int is stored; no ordering against other versions is checked.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public void setWriteAddress(String writeAddress) {
        this.writeAddress = writeAddress;
    }

}
