/*
 * Holds member data as a serializable bean: an int member id and level, mobile, nickname and photo
 * strings, and one boolean flag. The accessors store and return each value unchanged.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class HeaderInfo implements Serializable {
  /**
   * memberId and level are ints, so a bean that was never filled reads 0 for both, which cannot be
   * told apart from a real 0.
   */
  private int memberId;
  private String mobile;
  private String nickname;
  private String photo;
  private int level;
  /**
   * Read through isIfCanBindRec and false until set.
   */
  private boolean ifCanBindRec;

  public int getMemberId() {
    return memberId;
  }

  public void setMemberId(int memberId) {
    this.memberId = memberId;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public boolean isIfCanBindRec() {
    return ifCanBindRec;
  }

  public void setIfCanBindRec(boolean ifCanBindRec) {
    this.ifCanBindRec = ifCanBindRec;
  }
}
