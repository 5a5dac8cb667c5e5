/*
 * Pairs the view and presenter interfaces of the profile screen. Each presenter call (load info,
 * save profile, upload an image path, bind WeChat with a code) has a matching view callback that
 * carries its result.
 */
package com.lanrovio.chsfrontclient.ui.userMessage;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.UpdateUserMessageRequest;
import com.lanrovio.chsfrontclient.bean.response.HeaderInfo;
import com.lanrovio.chsfrontclient.bean.response.UploadImageBean;

/**
 * 个人资料：读取、修改资料，上传头像，绑定微信
 */
public class UserMessageContract {

    interface IVIew extends YCIBaseView {

        void getUserInfoSuccess(HeaderInfo headerInfo);

        void updateSuccess(boolean result);

        void upLoadImageSuccess(UploadImageBean uploadImageBean);

        void appBindWx(boolean result);
    }

    interface Ipresent {

        void getUserInfo();

        void updateUserMessage(UpdateUserMessageRequest updateUserMessageRequest);

        void uploadImage(String path);

        /**
         * Takes the WeChat code; the view answers through appBindWx(boolean).
         */
        void appBindWx(String weChatCode);
    }
}
