// Stand-in for the push channel's constants that come with the Umeng push SDK: where a push
// message's JSON is in the intent handed to UmengMessageService.
package org.android.agoo.common;

public class AgooConstants {
    public static final String MESSAGE_BODY = "body";
}
