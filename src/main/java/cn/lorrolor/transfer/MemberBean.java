package cn.lorrolor.transfer;

import java.util.List;

/** A waiter group's members, with its sub-groups. */
public class MemberBean {
    public String groupId;
    public String groupName;
    public List<UserBean> users;
    public List<MemberBean> children;
}
