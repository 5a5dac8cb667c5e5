/*
 * Holds a member name and a photo path, both plain strings stored and returned unchanged, null
 * until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetInviteUserInfoBean implements Serializable {
    private String memberName;
    private String photoPath;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
