/*
 * Carries the registration account with its country code and name between Android components as a
 * Parcelable. The three fields are written and read in the same order, registAccount, country,
 * countryName; changing one side alone would shift the values.
 */
package com.alipay.user.mobile.register;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 用于注册传递的参数
 */
public class RegistParam implements Parcelable {

    public String registAccount;

    public String country;

    public String countryName;

    public RegistParam() {
    }

    /**
     * Used by CREATOR; the reads must match writeToParcel's order.
     */
    public RegistParam(Parcel in) {
        this.registAccount = in.readString();
        this.country = in.readString();
        this.countryName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registAccount);
        dest.writeString(country);
        dest.writeString(countryName);
    }

    public static final Parcelable.Creator<RegistParam> CREATOR = new Parcelable.Creator<RegistParam>() {
        @Override
        public RegistParam[] newArray(int size) {
            return new RegistParam[size];
        }

        @Override
        public RegistParam createFromParcel(Parcel source) {
            return new RegistParam(source);
        }
    };

}
