/*
 * Links a remote code to a board id and carries the byte data written for that pairing, with
 * creation and update times held as java.util.Date values instead of the text timestamps used by
 * the firmware file classes.
 */
package com.example.kydzremotegenerator.entity;

import java.util.Date;

public class KyRemoteBoardRelation {
    private String id;
    private String remoteCode;// 亮按键编码
    private int boardId;// 板子id
    /**
     * Stored and returned by reference, with no copy.
     */
    private byte[] writeDatas; // 烧录数据
    /**
     * Date objects are mutable and kept as passed, so changing one elsewhere changes this record's
     * time.
     */
    private Date createTime;
    private Date updateTime;

    public KyRemoteBoardRelation(String id, String remoteCode, int boardId, byte[] writeDatas, Date createTime, Date updateTime) {
        super();
        this.id = id;
        this.remoteCode = remoteCode;
        this.boardId = boardId;
        this.writeDatas = writeDatas;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Leaves boardId 0 and every other field null.
     */
    public KyRemoteBoardRelation() {
        super();
    }

    public int getBoardId() {
        return boardId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getRemoteCode() {
        return remoteCode;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public byte[] getWriteDatas() {
        return writeDatas;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemoteCode(String remoteCode) {
        this.remoteCode = remoteCode;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setWriteDatas(byte[] writeDatas) {
        this.writeDatas = writeDatas;
    }

}
