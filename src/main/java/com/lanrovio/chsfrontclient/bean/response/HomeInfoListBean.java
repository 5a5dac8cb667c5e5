/*
 * Pairs a list of the package's top-level Records with an int next value, as a serializable bean.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

public class HomeInfoListBean implements Serializable {
  private List<Records> records;
  /**
   * next is a plain int and reads 0 until set.
   */
  private int next;

  public List<Records> getRecords() {
    return records;
  }

  public void setRecords(List<Records> records) {
    this.records = records;
  }

  public int getNext() {
    return next;
  }

  public void setNext(int next) {
    this.next = next;
  }
}
