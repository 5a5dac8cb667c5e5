/*
 * Wraps a list of red packet entries; the outer object adds nothing but the list, which is null
 * until set. Each entry is a flat set of display texts, an image address, an int view type and an
 * amount kept as text.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class RedPacketList implements Serializable {
  private List<Redpapers> redpapers;

  public List<Redpapers> getRedpapers() {
    return redpapers;
  }

  public void setRedpapers(List<Redpapers> redpapers) {
    this.redpapers = redpapers;
  }

  public static class Redpapers implements Serializable {
    private String title;
    /**
     * viewType is an int stored as given; this class attaches no meaning to its values.
     */
    private int viewType;
    private String imageUrl;
    private String redpaperName;
    private String consumeCondition;
    /**
     * amount and consumeCondition are strings, so numeric use needs parsing, and a null passes
     * through unchanged.
     */
    private String amount;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public int getViewType() {
      return viewType;
    }

    public void setViewType(int viewType) {
      this.viewType = viewType;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public String getRedpaperName() {
      return redpaperName;
    }

    public void setRedpaperName(String redpaperName) {
      this.redpaperName = redpaperName;
    }

    public String getConsumeCondition() {
      return consumeCondition;
    }

    public void setConsumeCondition(String consumeCondition) {
      this.consumeCondition = consumeCondition;
    }

    public String getAmount() {
      return amount;
    }

    public void setAmount(String amount) {
      this.amount = amount;
    }
  }
}
