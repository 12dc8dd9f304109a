/*
 * Holds one record of picture version numbers: an overall picVer plus pic1Ver to pic5Ver, Date
 * creation and update times, and an int isDelete value. Fields are filled through the ten-argument
 * constructor or the setters and read back through the getters, with no checks or copying.
 */
package com.example.kydzremotegenerator.entity;

import java.util.Date;

public class KbjPic {



    /**
     * A boxed Long lets a record carry no id, so getId() can return null, and unboxing that to
     * long would throw.
     */
    private Long id;
    /**
     * With the no-argument constructor, every int version and isDelete starts at 0.
     */
    private int picVer;
    private int pic1Ver;
    private int pic2Ver;
    private int pic3Ver;
    private int pic4Ver;
    private int pic5Ver;
    /**
     * The getters return these same mutable Date objects, so calling setTime on one changes this
     * record.
     */
    private java.util.Date createTime;
    private java.util.Date updateTime;
    private int isDelete;
    public Date getCreateTime() {
        return this.createTime;
    }
    public Long getId() {
        return this.id;
    }
    public int getIsDelete() {
        return this.isDelete;
    }
    public int getPic1Ver() {
        return this.pic1Ver;
    }
    public int getPic2Ver() {
        return this.pic2Ver;
    }
    public int getPic3Ver() {
        return this.pic3Ver;
    }
    public int getPic4Ver() {
        return this.pic4Ver;
    }
    public int getPic5Ver() {
        return this.pic5Ver;
    }
    public int getPicVer() {
        return this.picVer;
    }
    public Date getUpdateTime() {
        return this.updateTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
    public void setPic1Ver(int pic1Ver) {
        this.pic1Ver = pic1Ver;
    }
    public void setPic2Ver(int pic2Ver) {
        this.pic2Ver = pic2Ver;
    }
    public void setPic3Ver(int pic3Ver) {
        this.pic3Ver = pic3Ver;
    }
    public void setPic4Ver(int pic4Ver) {
        this.pic4Ver = pic4Ver;
    }
    public void setPic5Ver(int pic5Ver) {
        this.pic5Ver = pic5Ver;
    }
    public void setPicVer(int picVer) {
        this.picVer = picVer;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    /**
     * Arguments map one-to-one onto fields in declaration order, and the six version ints share a
     * type, so passing pic2Ver where pic1Ver belongs compiles without error.
     */
    public KbjPic(Long id, int picVer, int pic1Ver, int pic2Ver, int pic3Ver,
            int pic4Ver, int pic5Ver, Date createTime, Date updateTime,
            int isDelete) {
        this.id = id;
        this.picVer = picVer;
        this.pic1Ver = pic1Ver;
        this.pic2Ver = pic2Ver;
        this.pic3Ver = pic3Ver;
        this.pic4Ver = pic4Ver;
        this.pic5Ver = pic5Ver;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
    }
    public KbjPic() {
    }


}
