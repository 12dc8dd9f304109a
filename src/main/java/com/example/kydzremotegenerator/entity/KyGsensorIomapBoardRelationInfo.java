/*
 * Holds one record pairing a gsensorConfigInteriorName string with an int boardId, plus a String
 * id and creation and update times kept as strings. It is filled through the five-argument
 * constructor or the setters and read through the getters.
 */
package com.example.kydzremotegenerator.entity;

public class KyGsensorIomapBoardRelationInfo {
    private String id;
    /**
     * The name is stored as given and is not checked against any other record.
     */
    private String gsensorConfigInteriorName;
    /**
     * boardId is a primitive int, so a record built with the no-argument constructor reads 0
     * rather than null.
     */
    private int boardId;
    private String createTime;
    private String updateTime;
    public int getBoardId() {
        return this.boardId;
    }
    public String getCreateTime() {
        return this.createTime;
    }
    public String getGsensorConfigInteriorName() {
        return this.gsensorConfigInteriorName;
    }
    public String getId() {
        return this.id;
    }
    public String getUpdateTime() {
        return this.updateTime;
    }
    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public void setGsensorConfigInteriorName(String gsensorConfigInteriorName) {
        this.gsensorConfigInteriorName = gsensorConfigInteriorName;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    /**
     * Arguments follow field order, and createTime and updateTime are adjacent Strings, so
     * swapping them compiles silently.
     */
    public KyGsensorIomapBoardRelationInfo(String id,
            String gsensorConfigInteriorName, int boardId, String createTime,
            String updateTime) {
        this.id = id;
        this.gsensorConfigInteriorName = gsensorConfigInteriorName;
        this.boardId = boardId;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
    public KyGsensorIomapBoardRelationInfo() {
    }
    
}
