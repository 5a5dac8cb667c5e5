/*
 * Drives RxBaseObserver through a recording subclass and checks which callback each outcome
 * reaches. Server answers with code 0 reach onSuccess, and other codes reach onDataError. Network
 * and HTTP failures reach onHttpError with a local string, while other throwables reach
 * onDataError. Every case ends with onEnd. The helpers deliver the answer synchronously, so the
 * recording is complete when they return. The last two tests cover a lost connection and
 * cancelling one of two loading dialogs.
 */
package com.lanrovio.baselib.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.fastjson.JSONException;
import com.lanrovio.baselib.R;
import com.lanrovio.baselib.bean.YCBaseBean;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.baselib.utils.UIUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How every request's answer reaches the screens: codes and failures mapped to the four callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxBaseObserverTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so UIUtils holds the test application before any observer is
        // subscribed.
        UIUtils.init(app);
    }

    /** Records the callbacks as "kind:code:message". */
    private static class Recorder extends RxBaseObserver<String> {
        final StringBuilder calls = new StringBuilder();

        Recorder() {
            // False asks for no loading dialog; only the dialog test passes true, after putting an
            // activity on the stack.
            super(false);
        }

        Recorder(boolean isShowLoading) {
            super(isShowLoading);
        }

        @Override protected void onSuccess(String s) { calls.append("success:").append(s).append(';'); }
        @Override protected void onDataError(YCException e) { calls.append("data:").append(e.getCode()).append(':').append(e.getMsg()).append(';'); }
        /**
         * Only the message is recorded for HTTP errors, so the expected strings for this kind
         * carry no code.
         */
        @Override protected void onHttpError(YCException e) { calls.append("http:").append(e.getMsg()).append(';'); }
        @Override protected void onEnd() { calls.append("end;"); }
    }

    /**
     * Wraps the code and message around the data "goods" and emits it once with Observable.just.
     * For example, answer(0, "ok") records "success:goods;end;".
     */
    private String answer(int code, String msg) {
        YCBaseBean<String> bean = new YCBaseBean<>();
        bean.setCode(code);
        bean.setMsg(msg);
        bean.setData("goods");
        Recorder recorder = new Recorder();
        Observable.just(bean).subscribe(recorder);
        return recorder.calls.toString();
    }

    private String failure(Throwable error) {
        Recorder recorder = new Recorder();
        // Observable.error hands the throwable straight to the observer's onError, with no item
        // before it.
        Observable.<YCBaseBean<String>>error(error).subscribe(recorder);
        return recorder.calls.toString();
    }

    private String text(int id) {
        return app.getString(id);
    }

    @Test
    public void codesFromTheServerReachSuccessOrDataError() {
        assertEquals("success:goods;end;", answer(0, "ok"));
        // Codes -1, -2 and -3 replace the server's message "x" with a local string. Another
        // nonzero code such as 3505 keeps the server's own message.
        assertEquals("data:-1:" + text(R.string.login_login) + ";end;", answer(-1, "x"));
        assertEquals("data:-2:" + text(R.string.login_failure) + ";end;", answer(-2, "x"));
        assertEquals("data:-3:" + text(R.string.net_parmerror) + ";end;", answer(-3, "x"));
        assertEquals("data:3505:库存不足;end;", answer(3505, "库存不足"));
    }

    @Test
    public void networkFailuresReachHttpErrorWithTheirMessage() {
        assertEquals("http:" + text(R.string.net_overtime) + ";end;", failure(new SocketTimeoutException()));
        assertEquals("http:" + text(R.string.net_neterror) + ";end;", failure(new UnknownHostException()));
        // The empty body only serves to build the error Response; the status code alone picks the
        // message.
        ResponseBody body = ResponseBody.create(MediaType.parse("text/plain"), "");
        // A 503 and a 500 map to different strings, so the status is checked, not just the
        // exception type.
        assertEquals("http:" + text(R.string.net_operation) + ";end;", failure(new HttpException(Response.error(503, body))));
        assertEquals("http:" + text(R.string.net_server) + ";end;", failure(new HttpException(Response.error(500, body))));
        // anything else, such as an answer that can't be parsed, goes through YCExceptionHelper
        assertEquals("data:0:" + text(R.string.net_parseerror) + ";end;", failure(new JSONException("bad")));
    }

    @Test
    public void withoutNetworkTheRequestIsDroppedAndReportedAsNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, even a code-0 answer records only the no-network HTTP error and
        // onEnd, never onSuccess.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("http:" + text(R.string.net_checknet) + ";end;", answer(0, "ok"));
    }

    @Test
    public void closingTheLoadingDialogDropsOnlyItsOwnRequest() {
        // A started activity goes onto the app's ActivityManager stack, for the loading dialogs to
        // be shown over.
        ActivityManager.getAppInstance().addActivity(Robolectric.buildActivity(Activity.class).setup().get());
        YCBaseBean<String> bean = new YCBaseBean<>();
        bean.setData("goods");
        PublishSubject<YCBaseBean<String>> first = PublishSubject.create();
        PublishSubject<YCBaseBean<String>> second = PublishSubject.create();
        Recorder firstRecorder = new Recorder(true);
        Recorder secondRecorder = new Recorder(true);
        first.subscribe(firstRecorder);
        second.subscribe(secondRecorder);
        // Idling the main looper lets both dialogs show, so the latest dialog belongs to the
        // second observer.
        shadowOf(Looper.getMainLooper()).idle();
        // the user closes the second request's dialog, the one now shown
        ShadowDialog.getLatestDialog().cancel();
        // The cancel is processed before any data is emitted, so it can take effect on the second
        // request first.
        shadowOf(Looper.getMainLooper()).idle();
        first.onNext(bean);
        first.onComplete();
        second.onNext(bean);
        second.onComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success:goods;end;", firstRecorder.calls.toString());
        // The cancelled request still gets onEnd but no onSuccess, while the first request
        // completes normally.
        assertEquals("end;", secondRecorder.calls.toString());
    }
}
