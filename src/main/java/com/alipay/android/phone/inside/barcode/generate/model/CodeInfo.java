package com.alipay.android.phone.inside.barcode.generate.model;

/**
 * The last generated code (as a hash) and the channel config it was generated with.
 */
public class CodeInfo {
    public final String codeIdentify;
    public final CodeConfig codeConfig;

    public CodeInfo(String codeIdentify, CodeConfig codeConfig) {
        this.codeIdentify = codeIdentify;
        this.codeConfig = codeConfig;
    }
}
