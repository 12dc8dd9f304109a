/*
 * Holds one imported boot-update file bound to a function board: its bytes, name, suffix, size,
 * write address, numeric version and remark, plus creation and update times as text. boardId and
 * isSBoard are plain ints that tie the file to a board. Construction and setters store values as
 * given and getters return them, so fileSize is not derived from fileDatas and nothing keeps the
 * two consistent.
 */
package com.example.kydzremotegenerator.entity;

public class KyPkeBoardBootUpdateInfo {
    private String id;// 主键id
    private int boardId;// 功能板id
    /**
     * An int flag rather than a boolean; nothing limits it to two values.
     */
    private int isSBoard;// 是否为S档主板
    private String fileName;// 文件名称
    private byte[] fileDatas;// 文件数据
    private String fileAddress;// 文件存放地址
    /**
     * Free text; nothing checks it against fileName or the real format of fileDatas.
     */
    private String fileSuffix;// 文件后缀名(.bin,.hex)
    private int fileSize; // 文件大小
    private String writeAddress;// 烧录地址
    /**
     * An int here, while KyPkeBindatas keeps its version as a String.
     */
    private int version; // 版本号
    private String remark; // 版本号说明
    private String createTime;// 创建/生产日期
    private String updateTime;// 修改/导入日期

    /**
     * boardId, isSBoard, fileSize and version are all int parameters, so passing them in the wrong
     * order compiles but stores wrong values.
     */
    public KyPkeBoardBootUpdateInfo(String id, int boardId, int isSBoard, String fileName, byte[] fileDatas, String fileAddress, String fileSuffix, int fileSize,
            String writeAddress, int version, String remark, String createTime, String updateTime) {
        super();
        this.id = id;
        this.boardId = boardId;
        this.isSBoard = isSBoard;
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
     * Leaves references null and all four int fields 0.
     */
    public KyPkeBoardBootUpdateInfo() {
        super();
    }

    public int getBoardId() {
        return boardId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    /**
     * Returns the stored array itself, not a copy.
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

    public int getIsSBoard() {
        return isSBoard;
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

    public void setBoardId(int boardId) {
        this.boardId = boardId;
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

    /**
     * Only records the number given; it does not resize or read fileDatas.
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSBoard(int isSBoard) {
        this.isSBoard = isSBoard;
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
}
