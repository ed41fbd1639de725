/*
 * Builds the push settings adapter for the fragment. The adapter starts with an empty ArrayList,
 * sends toggles to a wrapper around the fragment's PushSettingsViewModel and sends save requests
 * to a PushSettingsUpdater.
 */
package ru.zentevia.presentation.fragment.pushsettings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PushAdapterFactory implements Function0 {
    public final PushSettingsFragment fragment;

    public PushAdapterFactory(PushSettingsFragment pushSettingsFragment) {
        this.fragment = pushSettingsFragment;
    }

    @Override
    public final Object invoke() {
        PushSettingsFragment.Companion.getClass();
        PushSettingsFragment pushSettingsFragment = this.fragment;
        return new PushAdapter(new ArrayList<>(), new PushSettingsFragment$adapter$2$1((PushSettingsViewModel) pushSettingsFragment.getViewModel()), new PushSettingsUpdater(pushSettingsFragment));
    }
}
