/*
 * Plain data holder for a quick-reply group and its replies, all in public fields.
 */
package cn.lorrolor.settings;

import java.util.List;

/** A group of quick replies. */
public class NFastResponseBean {
    public String groupId;
    public String groupName;
    public String remark;
    public String templateid;
    public String userid;
    public String updater;
    public long createrTime;
    public long updateTime;
    public int level;
    /**
     * This stays null until it is set, because no list is created here.
     */
    public List<NFastResponseChildren> fastResponses;
}
