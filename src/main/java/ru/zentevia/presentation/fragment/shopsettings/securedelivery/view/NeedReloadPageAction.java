/*
 * Invoking it posts the NEED_RELOAD_PAGE string to the shared RxBus subject and returns Unit,
 * serving as a no-argument callback.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import kotlin.Unit;

import ru.zentevia.common.rxBus.RxBus;

import kotlin.jvm.functions.Function0;

public final class NeedReloadPageAction implements Function0 {
    @Override
    public final Object invoke() {
        RxBus.subject.onNext("NEED_RELOAD_PAGE");
        return Unit.INSTANCE;
    }
}
