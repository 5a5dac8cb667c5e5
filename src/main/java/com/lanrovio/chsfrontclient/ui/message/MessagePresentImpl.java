package com.lanrovio.chsfrontclient.ui.message;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.base.YCIBaseView;

import javax.inject.Inject;

/**
 * Presenter of the message tab. The messages are the H5 message centre's, so it makes no server
 * call of its own.
 */
public class MessagePresentImpl extends YCBasePresenterImpl<YCIBaseView> {

    @Inject
    public MessagePresentImpl() {
    }
}
