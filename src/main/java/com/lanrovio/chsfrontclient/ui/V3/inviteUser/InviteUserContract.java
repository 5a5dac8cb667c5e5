/*
 * Pairs the invite screen with its presenter: a lookup by code reports the inviter, then a bind
 * call reports whether the link was stored.
 */
package com.lanrovio.chsfrontclient.ui.V3.inviteUser;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.SetUserCommendRemmberRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.GetInviteUserInfoBean;

/**
 * 绑定邀请人：先按邀请码查出邀请人，确认后绑定
 */
public class InviteUserContract {

    interface IVIew extends YCIBaseView {

        void getCommendUserInfoSuccess(GetInviteUserInfoBean bean);

        void setUserCommendMemberSuccess(boolean result);
    }

    interface Ipresent {

        /**
         * Lookup and bind take the same request type, so the activity can build one request from
         * the entered code for both steps.
         */
        void getCommendUserInfo(SetUserCommendRemmberRequest request);

        void setUserCommendMember(SetUserCommendRemmberRequest request);
    }
}
