/*
 * Holds one configuration-parameter record: a String id, the raw configParam bytes, a related
 * board id kept as a String, key-press data as a String, an int picId, and creation and update
 * times as strings. Values enter through the seven-argument constructor or the setters and leave
 * through the getters unchanged.
 */
package com.example.kydzremotegenerator.entity;

/**
 * 描 述： 键盘配置参数
 */
public class KyBoardConfigParamInfo {

     private String id;
     /**
      * configParam is stored and returned as the same array object, so editing the returned bytes
      * edits this record.
      */
     private byte[] configParam;
     /**
      * relationBoardid and configPresskeyDatas are plain strings whose content is not parsed or
      * validated.
      */
     private String relationBoardid;
    private String configPresskeyDatas;
    /**
     * picId is a primitive int, so a record from the no-argument constructor reports 0 rather than
     * null.
     */
    private int picId;
    private String createTime;
    private String updateTime;


    public byte[] getConfigParam() { return this.configParam; }
    public String getConfigPresskeyDatas() { return this.configPresskeyDatas; }
    public String getCreateTime() { return this.createTime; }
    public String getId() { return this.id; }
    public int getPicId() { return this.picId; }
    public String getRelationBoardid() { return this.relationBoardid; }
    public String getUpdateTime() { return this.updateTime; }
    public void setConfigParam(byte[] configParam) { this.configParam = configParam; }
    public void setConfigPresskeyDatas(String configPresskeyDatas) { this.configPresskeyDatas = configPresskeyDatas; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public void setId(String id) { this.id = id; }
    public void setPicId(int picId) { this.picId = picId; }
    public void setRelationBoardid(String relationBoardid) { this.relationBoardid = relationBoardid; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    /**
     * Parameter order follows field order, and several adjacent parameters are Strings, so
     * swapping relationBoardid and configPresskeyDatas compiles silently.
     */
    public KyBoardConfigParamInfo(String id, byte[] configParam, String relationBoardid, String configPresskeyDatas,
            int picId, String createTime, String updateTime) {
        this.id = id;
        this.configParam = configParam;
        this.relationBoardid = relationBoardid;
        this.configPresskeyDatas = configPresskeyDatas;
        this.picId = picId;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
    public KyBoardConfigParamInfo() {
    }
   

}
