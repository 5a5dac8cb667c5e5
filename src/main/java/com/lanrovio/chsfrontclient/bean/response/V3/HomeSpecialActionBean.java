/*
 * Describes one area as three nested levels: the outer bean carries a template code, a name and a
 * list of Banners; each Banners carries text, colours, icons, a background picture, a link, a
 * display type and a list of GoodsList entries; each GoodsList carries a picture and two prices.
 * Reading a price therefore walks getBanners(), then a banner's getGoodsList(), then the entry's
 * getter. None of the lists is initialised, so each list level needs a null check.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class HomeSpecialActionBean implements Serializable {
    /**
     * The bean only stores this code and maps it to nothing itself.
     */
    private int templateTypeCode;
    private String specialAreaName;
    /**
     * Null until setBanners runs; the getter returns this same list, not a copy.
     */
    private List<Banners> banners;

    public int getTemplateTypeCode() {
        return templateTypeCode;
    }

    public void setTemplateTypeCode(int templateTypeCode) {
        this.templateTypeCode = templateTypeCode;
    }

    public String getSpecialAreaName() {
        return specialAreaName;
    }

    public void setSpecialAreaName(String specialAreaName) {
        this.specialAreaName = specialAreaName;
    }

    public List<Banners> getBanners() {
        return banners;
    }

    public void setBanners(List<Banners> banners) {
        this.banners = banners;
    }

    /**
     * Static and Serializable so the outer bean can be serialized together with its banners; a
     * nested type that was not Serializable would make writing the outer object throw
     * NotSerializableException.
     */
    public static class Banners implements Serializable {
        private int bannerId;
        private String name;
        /**
         * Colours are kept as text, so whatever draws them must parse the string; the bean checks
         * no format.
         */
        private String nameColor;
        private String description;
        private String descriptionColor;
        private String preIcon;
        private String suffIcon;
        private String backgroundPhoto;
        private String appUrl;
        /**
         * Defaults to 0 when never set.
         */
        private int displayType;
        /**
         * Null until set, so a banner with no goods can hold null rather than an empty list.
         */
        private List<GoodsList> goodsList;

        public int getBannerId() {
            return bannerId;
        }

        public void setBannerId(int bannerId) {
            this.bannerId = bannerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameColor() {
            return nameColor;
        }

        public void setNameColor(String nameColor) {
            this.nameColor = nameColor;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionColor() {
            return descriptionColor;
        }

        public void setDescriptionColor(String descriptionColor) {
            this.descriptionColor = descriptionColor;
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

        public String getBackgroundPhoto() {
            return backgroundPhoto;
        }

        public void setBackgroundPhoto(String backgroundPhoto) {
            this.backgroundPhoto = backgroundPhoto;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public List<GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsList implements Serializable {
            private String photo;
            private String salePrice;
            /**
             * Both prices are text, so compare them after parsing: as strings, "9.90" sorts after
             * "12.00" although 9.90 is the smaller value.
             */
            private String referencePrice;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getReferencePrice() {
                return referencePrice;
            }

            public void setReferencePrice(String referencePrice) {
                this.referencePrice = referencePrice;
            }
        }
    }
}
