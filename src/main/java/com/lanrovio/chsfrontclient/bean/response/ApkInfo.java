/*
 * Carries update information for an installable package: a numeric version and its display name, a
 * description, a download link and a force flag, alongside paging and module-type fields. Setters
 * return void, so each value is set in its own statement rather than chained.
 */
package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class ApkInfo implements Serializable {
    private boolean ifForceUpdate;//是否强制更新 true强制
    /**
     * versionNum and versionChar are set separately, and nothing here keeps them consistent with
     * each other.
     */
    private int versionNum;
    private String versionChar; //当前版本名称
    private String discription;
    private String downloadUrl;
    /**
     * pageIndex, pageSize and moduleType default to 0 when unset, as Java int fields do.
     */
    private int pageIndex;
    private int pageSize;
    private int moduleType;
    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }



    /**
     * The boolean getter puts the is prefix on the field name, giving isIfForceUpdate. It returns
     * false when the flag was never set.
     */
    public boolean isIfForceUpdate() {
        return ifForceUpdate;
    }

    public void setIfForceUpdate(boolean ifForceUpdate) {
        this.ifForceUpdate = ifForceUpdate;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersionChar() {
        return versionChar;
    }

    public void setVersionChar(String versionChar) {
        this.versionChar = versionChar;
    }
}
