package ru.zentevia.presentation.fragment.settings;

import kotlin.Unit;

import ru.zentevia.core.persisted.UserPersisted;

import unnamed.NoArgAction2;

public final class FeedSettingsChangeAction implements NoArgAction2 {

    public final SettingsFragment fragment;

    public FeedSettingsChangeAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SettingsHandler settingsHandler = fragment.settingsHandler;
        kotlinx.coroutines.a.v(androidx.lifecycle.f.a(settingsHandler.fragment), null, null,
                new SettingsHandler$checkFeedSettings$1(settingsHandler, null), 3);
        UserPersisted.INSTANCE.putBoolean("feed_settings_are_changed", true);
        return Unit.INSTANCE;
    }
}
