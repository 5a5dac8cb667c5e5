/*
 * Pairs a classification name with an int photo value, unlike the other beans, whose photo fields
 * are Strings.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class HomeClassiifyBean implements Serializable {

  private String classifyName;

  private int photo;

  public String getClassifyName() {
    return classifyName;
  }

  public void setClassifyName(String classifyName) {
    this.classifyName = classifyName;
  }

  public int getPhoto() {
    return photo;
  }

  public void setPhoto(int photo) {
    this.photo = photo;
  }
}
