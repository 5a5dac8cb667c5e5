/*
 * Groups a list of Worlds entries under a group code and name, with a paging flag and an int next,
 * and also holds two more Worlds lists. Worlds is a static nested Serializable class of codes,
 * names, icons, colours and links, which SearchLabelBean also reuses for its records. Getters hand
 * out and setters store the list references themselves, with no copying, so a change made through
 * either side shows in the bean.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchWorldsGetBean implements Serializable {

    private int groupCode;
    private String groupName;
    private boolean ifPaging;
    private int next;
    private List<Worlds> worlds;
    /**
     * Only allWorlds starts as an empty ArrayList; worlds and recommendTags stay null until set.
     * Callers can therefore add to getAllWorlds() at once but must null-check the other two.
     * Calling setAllWorlds(null) removes that guarantee.
     */
    private List<Worlds> allWorlds = new ArrayList<>();
    private List<Worlds> recommendTags;

    public List<Worlds> getAllWorlds() {
        return allWorlds;
    }

    public void setAllWorlds(List<Worlds> allWorlds) {
        this.allWorlds = allWorlds;
    }

    public List<Worlds> getRecommendTags() {
        return recommendTags;
    }

    public void setRecommendTags(List<Worlds> recommendTags) {
        this.recommendTags = recommendTags;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }


    public int getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isIfPaging() {
        return ifPaging;
    }

    public void setIfPaging(boolean ifPaging) {
        this.ifPaging = ifPaging;
    }

    public List<Worlds> getWorlds() {
        return worlds;
    }

    public void setWorlds(List<Worlds> worlds) {
        this.worlds = worlds;
    }

    /**
     * Serializable because the outer bean holds Lists of it; serializing the outer object would
     * throw NotSerializableException if these elements weren't serializable.
     */
    public static class Worlds implements Serializable {

        /**
         * An int, so it reads 0 on an entry whose setter never ran.
         */
        private int code;
        private String name;
        private String preIcon;
        private String suffIcon;
        private String bgColor;
        private String labelColor;
        private String appUrl;
        private String httpUrl;


        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPreIcon() {
            return preIcon;
        }

        public void setPreIcon(String preIcon) {
            this.preIcon = preIcon;
        }

        public String getSuffIcon() {
            return suffIcon;
        }

        public void setSuffIcon(String suffIcon) {
            this.suffIcon = suffIcon;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
        }
    }
}
