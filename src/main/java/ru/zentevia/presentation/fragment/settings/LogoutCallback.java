package ru.zentevia.presentation.fragment.settings;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class LogoutCallback implements ValueFunction
{
    public final SettingsHandler handler;

    public LogoutCallback(SettingsFragment$onCreateView$10 handler)
    {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value)
    {
        String s = (String) value;

        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.handler.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsHandler$logout$1$1(this.handler, s, null));

        return Unit.INSTANCE;
    }
}
