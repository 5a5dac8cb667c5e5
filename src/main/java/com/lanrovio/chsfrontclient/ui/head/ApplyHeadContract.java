/*
 * Declares the two sides of the apply-head screen: the view receives the results of submitting the
 * application and of uploading a photo, and the presenter offers those two requests.
 */
package com.lanrovio.chsfrontclient.ui.head;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.ApplyHeadMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.UploadImageBean;

public class ApplyHeadContract {

  interface IVIew extends YCIBaseView {

    void setHeadMessageSuccess(boolean success);

    void upLoadImageSuccess(UploadImageBean loadImageBean);  //上傳照片成功
  }

  interface Ipresent {

    void setHeadMessage(ApplyHeadMessageRequest headMessage);

    void uploadImage(String imagePath);
  }

}
