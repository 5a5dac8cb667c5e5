package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The upload's whole answer, read without the envelope being unwrapped: its data holds the stored
 * pictures.
 */
public class UploadImageBean implements Serializable {
  private List<UploadPhotoBean> data;

  public List<UploadPhotoBean> getData() {
    return data;
  }

  public void setData(List<UploadPhotoBean> data) {
    this.data = data;
  }
}
