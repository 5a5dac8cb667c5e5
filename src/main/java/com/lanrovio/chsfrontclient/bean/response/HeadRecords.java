/*
 * Holds one community head record: display and head ids, name, mobile, address, photo path,
 * storehouse code, community name, distance and coordinates. Every field is a String with a plain
 * getter and setter, so nothing here validates or parses any value.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class HeadRecords implements Serializable {

  /**
   * displayId and communityHeadId are separate fields, and neither is derived from the other.
   */
  private String displayId;
  private String communityHeadAddress;
  private String communityHeadId;
  private String photoPath;
  private String communityHeadName;
  private String mobile;
  /**
   * storehouseCode is a String here but an int in H5SeckillPayBean, so moving a code between them
   * needs a conversion.
   */
  private String storehouseCode;
  /**
   * distance, longitude and latitude are text, so any sort by distance or numeric use needs a
   * parse first. An empty or malformed value fails only at that parse.
   */
  private String distance;
  private String longitude;
  private String latitude;
  private String communityName;

  public String getPhotoPath() {
    return photoPath;
  }

  public void setPhotoPath(String photoPath) {
    this.photoPath = photoPath;
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public String getCommunityHeadId() {
    return communityHeadId;
  }

  public void setCommunityHeadId(String communityHeadId) {
    this.communityHeadId = communityHeadId;
  }

  public String getDisplayId() {
    return displayId;
  }

  public void setDisplayId(String displayId) {
    this.displayId = displayId;
  }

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

  public String getStorehouseCode() {
    return storehouseCode;
  }

  public void setStorehouseCode(String storehouseCode) {
    this.storehouseCode = storehouseCode;
  }

  public String getDistance() {
    return distance;
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public String getCommunityName() {
    return communityName;
  }

  public void setCommunityName(String communityName) {
    this.communityName = communityName;
  }
}
