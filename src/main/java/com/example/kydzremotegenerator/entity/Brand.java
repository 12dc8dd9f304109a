/*
 * Holds one brand record: two name strings (enName, cnName), two image byte arrays (picData,
 * enPic), an area, and creation and update times kept as strings. The seven-argument constructor
 * fills all of these, the no-argument constructor leaves them null, and the setters replace single
 * fields.
 */
package com.example.kydzremotegenerator.entity;

public class Brand {
    private int picAddress;
    private String enName;
    private String cnName;
    private byte[] picData;
    private byte[] enPic;
    /**
     * area, createTime and updateTime are plain strings, and no format is parsed or checked.
     */
    private String area;
    private String createTime;
    private String updateTime;


    public String getArea() {
        return this.area;
    }

    public String getCnName() {
        return this.cnName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEnName() {
        return this.enName;
    }

    public byte[] getEnPic() {
        return this.enPic;
    }

    public byte[] getPicData() {
        return this.picData;
    }



    /**
     * The arrays are stored by reference, so a caller that later edits picData or enPic also
     * changes this Brand, and the getters hand back those same arrays.
     */
    public Brand(String enName, String cnName, byte[] picData, byte[] enPic,
            String area, String createTime, String updateTime) {
        this.enName = enName;
        this.cnName = cnName;
        this.picData = picData;
        this.enPic = enPic;
        this.area = area;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public Brand() {
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEnPic(byte[] enPic) {
        this.enPic = enPic;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
