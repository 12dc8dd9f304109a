/*
 * Plain data holder for one brand entry: enName, cnName, area, createTime and updateTime strings,
 * an int picAddress, and the enPic and picData byte arrays. Setters store what they are given and
 * getters hand back the same references. A caller that changes a returned array therefore changes
 * the stored one.
 */
package com.lordavo.keyGenerator.entity;

import java.util.Arrays;

public class Brand {

    private String area;
    private String cnName;
    private String createTime;
    private String enName;
    private byte[] enPic;
    /**
     * Defaults to 0 when never set, unlike the object fields, which default to null.
     */
    private int picAddress;
    private byte[] picData;
    private String updateTime;

    public String getArea() {
        return area;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnName() {
        return enName;
    }

    public byte[] getEnPic() {
        return enPic;
    }

    public int getPicAddress() {
        return picAddress;
    }

    public byte[] getPicData() {
        return picData;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setPicAddress(int picAddress) {
        this.picAddress = picAddress;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists all eight fields in an order of its own. Byte arrays are printed element by
        // element through Arrays.toString, so large arrays give long output and null ones print as
        // null.
        return "Brand{" +
                "enName='" + enName + '\'' +
                ", cnName='" + cnName + '\'' +
                ", picData=" + Arrays.toString(picData) +
                ", enPic=" + Arrays.toString(enPic) +
                ", area='" + area + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", picAddress=" + picAddress +
                '}';
    }
}
