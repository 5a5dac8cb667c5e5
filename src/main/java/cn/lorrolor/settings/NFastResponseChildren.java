/*
 * Plain data holder for one quick reply: its ids, title, response text and ordering numbers, all
 * in public fields.
 */
package cn.lorrolor.settings;

/** One quick reply. */
public class NFastResponseChildren {
    public String itemId;
    public String groupId;
    public String siteid;
    public String title;
    public String response;
    public long createrTime;
    public int level;
    public int rank;
    public int type;
}
