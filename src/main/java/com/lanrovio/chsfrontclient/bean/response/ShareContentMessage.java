/*
 * Groups four strings for a share: a page address, a title, a description and a thumbnail address.
 * Each is stored and returned as given, with no check that the addresses are well formed, and is
 * null until set.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class ShareContentMessage implements Serializable {
  private String htmlUrl;
  private String title;
  private String description;
  private String thumbUrl;

  public String getHtmlUrl() {
    return htmlUrl;
  }

  public void setHtmlUrl(String htmlUrl) {
    this.htmlUrl = htmlUrl;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }
}
