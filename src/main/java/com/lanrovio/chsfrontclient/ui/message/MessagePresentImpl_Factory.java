/*
 * Builds a new MessagePresentImpl on each get() and passes it through the given members injector.
 */
package com.lanrovio.chsfrontclient.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessagePresentImpl_Factory implements Factory<MessagePresentImpl> {
    private final MembersInjector<MessagePresentImpl> messagePresentImplMembersInjector;

    public MessagePresentImpl_Factory(MembersInjector<MessagePresentImpl> messagePresentImplMembersInjector) {
        this.messagePresentImplMembersInjector = messagePresentImplMembersInjector;
    }

    @Override
    public MessagePresentImpl get() {
        // Creates a new instance on every call; nothing is cached here.
        return MembersInjectors.injectMembers(messagePresentImplMembersInjector, new MessagePresentImpl());
    }

    public static Factory<MessagePresentImpl> create(
            MembersInjector<MessagePresentImpl> messagePresentImplMembersInjector) {
        return new MessagePresentImpl_Factory(messagePresentImplMembersInjector);
    }
}
