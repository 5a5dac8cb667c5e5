/*
 * Sets the inherited mPresenter of MessageFragment from a provider, by delegating to the base
 * fragment's injector.
 */
package com.lanrovio.chsfrontclient.ui.message;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
    private final Provider<MessagePresentImpl> mPresenterProvider;

    public MessageFragment_MembersInjector(Provider<MessagePresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageFragment> create(Provider<MessagePresentImpl> mPresenterProvider) {
        return new MessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        // A null fragment fails before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
