/*
 * Carries a nickname and a photo path for a profile update as a serializable bean; the accessors
 * pass both strings through unchanged.
 */
package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class UpdateUserMessageRequest implements Serializable {

    /**
     * Stays null unless setNickname is called.
     */
    private String nickname;
    /** 头像地址（上传后得到），不改头像时为空 */
    private String photo;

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
}
