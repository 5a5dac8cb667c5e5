/*
 * Serializable bean gathering an application to become a community head. It holds the applicant's
 * name, mobile, address, community name, district id, ID number and the front and back ID photos.
 * Every field is a String with a plain getter and setter, so no format or presence check happens
 * here. A field that is never set stays null.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class ApplyHeadMessageRequest implements Serializable {


    private String communityHeadName;//社区头名字
    private String mobile;//手机号
    private String communityHeadAddress;//社区头地址
    private String communityName;//社区名
    private String districtId;//区id
    /**
     * Kept as a String exactly as set; nothing here checks its length or characters.
     */
    private String idNumber;//身份证号
    private String idNumberBackPhoto;//身份证背面照片
    /**
     * The photo fields hold strings, not image bytes; what each string refers to is decided by
     * whoever fills the bean.
     */
    private String idNumberFrontPhoto;//身份证正面照片

    public String getCommunityHeadName() {
        return communityHeadName;
    }

    public void setCommunityHeadName(String communityHeadName) {
        this.communityHeadName = communityHeadName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCommunityHeadAddress() {
        return communityHeadAddress;
    }

    public void setCommunityHeadAddress(String communityHeadAddress) {
        this.communityHeadAddress = communityHeadAddress;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumberBackPhoto() {
        return idNumberBackPhoto;
    }

    public void setIdNumberBackPhoto(String idNumberBackPhoto) {
        this.idNumberBackPhoto = idNumberBackPhoto;
    }

    public String getIdNumberFrontPhoto() {
        return idNumberFrontPhoto;
    }

    public void setIdNumberFrontPhoto(String idNumberFrontPhoto) {
        this.idNumberFrontPhoto = idNumberFrontPhoto;
    }
}
