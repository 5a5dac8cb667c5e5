/*
 * The outer class has no fields of its own. All the data sits in the static nested Records type:
 * one follower entry with a photo path, a name, a time and a first-order flag.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetMyFollowerListBean implements Serializable {
    public static class Records implements Serializable {
        private String photoPath;
        private String memberName;
        private String time;
        /**
         * ifFinshFirstOrder defaults to false, so an entry whose flag was never set reads as not
         * finished. time is text and is not parsed.
         */
        private boolean ifFinshFirstOrder;

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isIfFinshFirstOrder() {
            return ifFinshFirstOrder;
        }

        public void setIfFinshFirstOrder(boolean ifFinshFirstOrder) {
            this.ifFinshFirstOrder = ifFinshFirstOrder;
        }
    }
}
