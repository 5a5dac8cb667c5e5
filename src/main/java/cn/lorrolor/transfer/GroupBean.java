package cn.lorrolor.transfer;

import java.util.List;

/** A waiter group, with its sub-groups. */
public class GroupBean {
    public String groupId;
    public String groupName;
    public long createdAt;
    public List<GroupBean> children;
}
