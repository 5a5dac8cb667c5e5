/*
 * Holds one response payload: a flag, a list of storehouse code strings, and three separate lists
 * of CommunityHeads entries. Each entry carries its own photo, numeric id, names, type, distance
 * text and storehouse codes. Every accessor reads or writes exactly one field, with no validation,
 * copying or derived values. A list returned by a getter is the same instance last passed to the
 * matching setter, so changes made through either reference show in the bean. Nothing here relates
 * the three lists to each other or to the top-level storehouse codes; callers decide that.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class HomeSelectHeadBean implements Serializable {

    /**
     * A primitive boolean, so it reads false until setIfEnter is called, and an unset value looks
     * the same as an explicit false.
     */
    private boolean ifEnter;
    /**
     * Codes are held as strings here, while NewCheckAddressBean and the banner and order beans
     * store a storehouse code as an int, so matching across them needs a conversion.
     */
    private List<String> storehouseCodes;
    /**
     * The three CommunityHeads lists share one element type but are stored and set independently.
     * Each stays null until its own setter runs, so callers must check for null before iterating.
     */
    private List<CommunityHeads> shareCommunityHeads;
    private List<CommunityHeads> lastOrderCommunityHead;
    private List<CommunityHeads> nearestSelfCommunityHeads;

    public boolean isIfEnter() {
        return ifEnter;
    }

    public void setIfEnter(boolean ifEnter) {
        this.ifEnter = ifEnter;
    }

    public List<String> getStorehouseCodes() {
        return storehouseCodes;
    }

    public void setStorehouseCodes(List<String> storehouseCodes) {
        this.storehouseCodes = storehouseCodes;
    }

    public List<CommunityHeads> getShareCommunityHeads() {
        return shareCommunityHeads;
    }

    public void setShareCommunityHeads(List<CommunityHeads> shareCommunityHeads) {
        this.shareCommunityHeads = shareCommunityHeads;
    }

    public List<CommunityHeads> getLastOrderCommunityHead() {
        return lastOrderCommunityHead;
    }

    public void setLastOrderCommunityHead(List<CommunityHeads> lastOrderCommunityHead) {
        this.lastOrderCommunityHead = lastOrderCommunityHead;
    }

    public List<CommunityHeads> getNearestSelfCommunityHeads() {
        return nearestSelfCommunityHeads;
    }

    public void setNearestSelfCommunityHeads(List<CommunityHeads> nearestSelfCommunityHeads) {
        this.nearestSelfCommunityHeads = nearestSelfCommunityHeads;
    }

    /**
     * Declared static, so instances can be created without an enclosing HomeSelectHeadBean and
     * carry no reference to one.
     */
    public static class CommunityHeads implements Serializable {
        private String headPhoto;
        /**
         * A primitive int that reads 0 until set, so 0 cannot be told apart from a missing id.
         */
        private int communityHeadId;
        private String communityHeadName;
        private String communityName;
        /**
         * A primitive int that reads 0 until set; no meaning for its values is defined in this
         * class.
         */
        private int type;
        /**
         * Kept as text rather than a number, so sorting or comparing heads by distance requires
         * the caller to parse it first.
         */
        private String distance;
        /**
         * Separate from the outer bean's storehouseCodes; setting one list never changes the
         * other.
         */
        private List<String> storehouseCodes;

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public int getCommunityHeadId() {
            return communityHeadId;
        }

        public void setCommunityHeadId(int communityHeadId) {
            this.communityHeadId = communityHeadId;
        }

        public String getCommunityHeadName() {
            return communityHeadName;
        }

        public void setCommunityHeadName(String communityHeadName) {
            this.communityHeadName = communityHeadName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<String> getStorehouseCodes() {
            return storehouseCodes;
        }

        public void setStorehouseCodes(List<String> storehouseCodes) {
            this.storehouseCodes = storehouseCodes;
        }
    }
}
