/*
 * Plain data holder for one conversation-summary entry; every field is public and unchecked, so
 * callers fill it and read it directly.
 */
package cn.lorrolor.settings;

/** One conversation-summary entry of the site. */
public class NConversationSummary {
    public String summaryid;
    public String parentid;
    public String siteid;
    public String content;
    public String children;
    public String creater;
    public String updater;
    public long createdTime;
    public long updatedTime;
    public long startTime;
    public long stopTime;
    public boolean isCommon;
    public int rank;
    public int type;
}
