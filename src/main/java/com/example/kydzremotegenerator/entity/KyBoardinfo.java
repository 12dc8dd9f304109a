/*
 * Holds one board record: a String id alongside a separate int boardId, an int boardType, a name,
 * the writeDatas byte array, four more int values (boardEmtg97, scores, isSBoard, isSupportMany)
 * and Date creation and update times. Data enters only through the eleven-argument constructor or
 * the setters and leaves through the getters, with nothing validated or copied.
 */
package com.example.kydzremotegenerator.entity;

import java.util.Date;

public class KyBoardinfo {

    /**
     * id and boardId are independent fields, so setting one never changes the other.
     */
    private String id;
    private int boardId;
    private int boardType;
    private String boardName;
    /**
     * writeDatas is kept and returned by reference, so copy it before editing if this record must
     * stay as it was.
     */
    private byte[] writeDatas;
    private int boardEmtg97;
    private int scores;
    /**
     * isSBoard and isSupportMany are ints rather than booleans, so any int is accepted, and the
     * no-argument constructor leaves both at 0.
     */
    private int isSBoard;
    private int isSupportMany;

    /**
     * The getters hand back these same mutable Date objects, so changing a returned Date changes
     * this record.
     */
    private Date createTime;
    private Date updateTime;
    public int getBoardEmtg97() {
        return this.boardEmtg97;
    }
    public int getBoardId() {
        return this.boardId;
    }
    public String getBoardName() {
        return this.boardName;
    }
    public int getBoardType() {
        return this.boardType;
    }
    public Date getCreateTime() {
        return this.createTime;
    }
    public String getId() {
        return this.id;
    }
    public int getIsSBoard() {
        return this.isSBoard;
    }
    public int getIsSupportMany() {
        return this.isSupportMany;
    }
    public int getScores() {
        return this.scores;
    }
    public Date getUpdateTime() {
        return this.updateTime;
    }
    public byte[] getWriteDatas() {
        return this.writeDatas;
    }
    public void setBoardEmtg97(int boardEmtg97) {
        this.boardEmtg97 = boardEmtg97;
    }
    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }
    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }
    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIsSBoard(int isSBoard) {
        this.isSBoard = isSBoard;
    }
    public void setIsSupportMany(int isSupportMany) {
        this.isSupportMany = isSupportMany;
    }
    public void setScores(int scores) {
        this.scores = scores;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    public void setWriteDatas(byte[] writeDatas) {
        this.writeDatas = writeDatas;
    }
    /**
     * boardEmtg97, scores, isSBoard and isSupportMany are adjacent int parameters, so passing them
     * in the wrong order compiles without error.
     */
    public KyBoardinfo(String id, int boardId, int boardType, String boardName,
                       byte[] writeDatas, int boardEmtg97, int scores, int isSBoard,
                       int isSupportMany, Date createTime, Date updateTime) {
        this.id = id;
        this.boardId = boardId;
        this.boardType = boardType;
        this.boardName = boardName;
        this.writeDatas = writeDatas;
        this.boardEmtg97 = boardEmtg97;
        this.scores = scores;
        this.isSBoard = isSBoard;
        this.isSupportMany = isSupportMany;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
    public KyBoardinfo() {
    }

}
