/*
 * Returns a success flag together with a list of member entries, each with an int id, a name and a
 * photo path. The flag and the list are independent: nothing here clears the list or requires it
 * when ifSuccess is false, and the list is null until set.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class BindWxPhoneBean implements Serializable {
    private boolean ifSuccess;
    private List<RecommondMemberInfoSelectVoList> recommondMemberInfoSelectVoList;

    public boolean isIfSuccess() {
        return ifSuccess;
    }

    public void setIfSuccess(boolean ifSuccess) {
        this.ifSuccess = ifSuccess;
    }

    public List<RecommondMemberInfoSelectVoList> getRecommondMemberInfoSelectVoList() {
        return recommondMemberInfoSelectVoList;
    }

    public void setRecommondMemberInfoSelectVoList(List<RecommondMemberInfoSelectVoList> recommondMemberInfoSelectVoList) {
        this.recommondMemberInfoSelectVoList = recommondMemberInfoSelectVoList;
    }

    /**
     * Static nested entry type. It implements Serializable as well, which Java serialization of
     * the outer object needs for each element.
     */
    public static class RecommondMemberInfoSelectVoList implements Serializable {
        /**
         * memberId is an int, so an unset id reads as 0.
         */
        private int memberId;
        private String memberName;
        private String photoPath;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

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
}
