/*
 * Wraps a service chat item as a no-argument Kotlin function that, when invoked, casts the item to
 * link view data and runs its pressed callback.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

import kotlin.jvm.functions.Function0;
import unnamed.ServiceChatItem;

public final class LinkViewAction implements Function0 {

    public final ServiceChatItem data;

    public LinkViewAction(ServiceChatItem data)
    {
        this.data = data;
    }

    @Override
    public final Object invoke()
    {
        ((Contract.View.LinkViewData) this.data).getPressed().invoke();
        // The cast happens only at invoke time, so a non-link item fails when invoked, not when
        // built.
        return Unit.INSTANCE;
    }
}
