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

        kotlinx.coroutines.a.v(androidx.lifecycle.f.a(this.handler.fragment), null, null, new SettingsHandler$logout$1$1(this.handler, s, null), 3);

        return Unit.INSTANCE;
    }
}
