/*
 * Checks the presenter's attach and detach cycle. After attachView, the presenter reports a view
 * and returns the very instance it was given. After detachView, it reports no view and has
 * disposed the Disposable registered through addDisposable.
 */
package com.lanrovio.baselib.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/** A screen's presenter: requests made while attached are cancelled when the screen goes away. */
public class YCBasePresenterImplTest {

    @Test
    public void detachDropsTheViewAndCancelsItsRequests() {
        YCBasePresenterImpl<String> presenter = new YCBasePresenterImpl<String>() {};
        presenter.attachView("screen");
        // An empty Disposable starts out not disposed, so isDisposed turning true after detachView
        // shows the presenter disposed it.
        Disposable request = Disposables.empty();
        presenter.addDisposable(request);
        assertTrue(presenter.isViewAttached());
        assertSame("screen", presenter.getView());

        presenter.detachView();
        assertFalse(presenter.isViewAttached());
        assertTrue(request.isDisposed());
    }
}
