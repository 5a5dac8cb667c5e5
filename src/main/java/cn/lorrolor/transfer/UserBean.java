/*
 * Plain data holder for one waiter, with all fields public and unchecked.
 */
package cn.lorrolor.transfer;

/** A waiter. */
public class UserBean {
    public String userid;
    public String username;
    public String showname;
    public int level;
    public int status;
}
