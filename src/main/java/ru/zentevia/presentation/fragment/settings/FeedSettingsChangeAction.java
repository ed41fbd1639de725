/*
 * Kotlin callback run when feed settings change: it has the fragment's settings handler recheck
 * the feed settings, then writes a changed flag to user preferences.
 */
package ru.zentevia.presentation.fragment.settings;

import kotlin.Unit;

import ru.zentevia.core.persisted.UserPersisted;

import kotlin.jvm.functions.Function0;

public final class FeedSettingsChangeAction implements Function0<Unit> {

    public final SettingsFragment fragment;

    public FeedSettingsChangeAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        SettingsHandler settingsHandler = fragment.settingsHandler;
        settingsHandler.checkFeedSettings();
        // The flag is written after the check, under the key feed_settings_are_changed.
        UserPersisted.persisted.putBoolean("feed_settings_are_changed", true);
        return Unit.INSTANCE;
    }
}
