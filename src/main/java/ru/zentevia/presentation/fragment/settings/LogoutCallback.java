/*
 * Kotlin one-argument callback that passes the received string to SettingsHandler.logout and
 * returns Unit.
 */
package ru.zentevia.presentation.fragment.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LogoutCallback implements Function1<String, Unit>
{
    public final SettingsHandler handler;

    public LogoutCallback(SettingsHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final Unit invoke(String s)
    {
        this.handler.logout(s);

        return Unit.INSTANCE;
    }
}
