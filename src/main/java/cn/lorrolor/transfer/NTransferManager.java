/*
 * Queries the server under the "waiterServer" key for a site's group tree and for the members of
 * one group. Responses whose code is 200 are turned into recursive GroupBean and MemberBean trees.
 * Each public fetch returns null when there is no server map, the response is empty, the code
 * differs from 200, or parsing fails. The single instance lives in a nested holder class.
 */
package cn.lorrolor.transfer;

import android.text.TextUtils;
import android.util.Log;

import cn.lorrolor.http.NHttpUitls;
import cn.lorrolor.manager.SDKCoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NTransferManager {
    private NTransferManager() {

    }

    public static NTransferManager getInstance() {
        // The holder's static field is created during the holder's class initialization on first
        // access, and the JVM runs that initialization only once.
        return NTransferFactory.INS;
    }

    /**
     * 获取多级地址
     */
    public List<GroupBean> getGroupList(String siteId) {
        List<GroupBean> groupList = null;
//        http(s)://[host]:[port]/evs/[siteid]/groups?scope=group
        Map<String, String> server = SDKCoreManager.getInstance().getServer("");
        if (server != null) {
            String waiterServer = server.get("waiterServer");
            // For siteId "s1" the request goes to waiterServer + "/evs/s1/groups?scope=group".
            String action = "/evs/" + siteId + "/groups?scope=group";
            String url = waiterServer + action;
            Map<String, String> info = NHttpUitls.getInstance().doGet(url);
            // The response text is read from the entry under key "10" of the doGet result map.
            String transferInfo = info.get("10");

            if (!TextUtils.isEmpty(transferInfo)) {
                Log.i("transfer", transferInfo);
                try {
                    JSONObject json = new JSONObject(transferInfo);
                    int code = json.optInt("code", 0);
                    if (200 == code) {
                        JSONObject obdata = json.optJSONObject("data");
                        // getJSONArray throws when "groups" is missing; the catch then leaves
                        // groupList null.
                        JSONArray groups = obdata.getJSONArray("groups");
                        groupList = parseGroupListJson(groups);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return groupList;
    }

    /**
     * JSON 转 多级地址
     */
    public List<GroupBean> parseGroupListJson(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        try {
            List<GroupBean> groupList = new ArrayList<>();
            for (int i = 0, j = jsonArray.length(); i < j; i++) {
                JSONObject ob = jsonArray.getJSONObject(i);
                GroupBean groupBean = new GroupBean();
                groupBean.createdAt = ob.optLong("createdAt", 0);
                groupBean.groupName = ob.optString("groupName", "");
                groupBean.groupId = ob.optString("groupId", "");
                JSONArray array = ob.optJSONArray("children");
                // Only a non-empty children array is parsed recursively; an empty array leaves
                // children unset. A nested call that fails catches its own exception and returns
                // null, so that null becomes this node's children while its siblings are still
                // parsed.
                if (array.length() != 0) {
                    groupBean.children = parseGroupListJson(array);
                }
                groupList.add(groupBean);
            }
            return groupList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取多级地址下的成员
     */
    public List<MemberBean> getMemberList(String groupId, String siteId) {
        List<MemberBean> memberList = null;
//        http(s)://[host]:[port]/evs/[siteid]/groups/[group_id]?scope=member
        Map<String, String> server = SDKCoreManager.getInstance().getServer("");
        if (server != null) {
            String waiterServer = server.get("waiterServer");
            // For groupId "g1" and siteId "s1" the request goes to waiterServer +
            // "/evs/s1/groups/g1?scope=member".
            String action = "/evs/" + siteId + "/groups/" + groupId + "?scope=member";
            String url = waiterServer + action;
            Map<String, String> info = NHttpUitls.getInstance().doGet(url);
            String transferMemberInfo = info.get("10");

            if (!TextUtils.isEmpty(transferMemberInfo)) {

                Log.i("transfer", transferMemberInfo);
                try {
                    JSONObject json = new JSONObject(transferMemberInfo);
                    int code = json.optInt("code", 0);
                    if (200 == code) {
                        JSONObject obdata = json.optJSONObject("data");
                        memberList = parseMemberListJson(obdata);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return memberList;
    }

    /**
     * JSON转多级地址下的成员信息
     */
    public List<MemberBean> parseMemberListJson(JSONObject obdata) {
        if (obdata == null) {
            return null;
        }
        try {
            List<MemberBean> memberList = new ArrayList<>();
            List<UserBean> userList = new ArrayList<>();
            MemberBean memberBean = new MemberBean();
            memberBean.groupId = obdata.optString("groupId","");
            memberBean.groupName = obdata.optString("groupName","");
            // getJSONArray makes "children" required: if it is absent, the exception is caught and
            // the whole node yields null.
            JSONArray array = obdata.getJSONArray("children");
            if(array.length() != 0){
                List<MemberBean> childList = new ArrayList<>();
                for(int i=0,k=array.length(); i<k; i++){
                    JSONObject childOne = array.getJSONObject(i);
                    List<MemberBean> childMembers = parseMemberListJson(childOne);
                    // A child that failed to parse returns null and is skipped, so its siblings
                    // remain in the list.
                    if (childMembers != null) {
                        childList.addAll(childMembers);
                    }
                }
                memberBean.children = childList;
            }
            JSONArray jsonUsers = obdata.optJSONArray("users");
            for(int i=0,j=jsonUsers.length(); i<j; i++){
                UserBean userBean = new UserBean();
                JSONObject users1= jsonUsers.getJSONObject(i);
                userBean.showname = users1.optString("showname","");
                userBean.level = users1.optInt("level",0);
                userBean.userid = users1.optString("userid","");
                userBean.username = users1.optString("username","");
                userBean.status = users1.optInt("status",0);
                userList.add(userBean);
            }
            // users is assigned on every successful path and is an empty list when the JSON array
            // has no entries.
            memberBean.users = userList;
            memberList.add(memberBean);
            return memberList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class NTransferFactory {
        private static NTransferManager INS = new NTransferManager();
    }
}
