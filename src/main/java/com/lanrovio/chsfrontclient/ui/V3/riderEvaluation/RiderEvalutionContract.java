/*
 * Pairs the rider evaluation screen's callbacks with the presenter's two requests: a list of
 * evaluation levels for getEvalutionComment and a success flag for submitComment.
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsfrontclient.bean.request.V3.SubmitCommentRequest;
import com.lanrovio.chsfrontclient.bean.response.V3.EvalutionCommentBean;

import java.util.List;

public class RiderEvalutionContract {
    interface IVIew extends YCIBaseView {
        void getEvalutionCommentSuccess(List<EvalutionCommentBean> evalutionCommentBeanList);
        void submitCommentSuccess(Boolean success);
    }

    interface Ipresent {
        void getEvalutionComment();
        void submitComment(SubmitCommentRequest submitCommentRequest);
    }
}
