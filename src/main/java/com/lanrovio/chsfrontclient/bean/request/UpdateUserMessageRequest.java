package com.lanrovio.chsfrontclient.bean.request;

import java.io.Serializable;

public class UpdateUserMessageRequest implements Serializable {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
