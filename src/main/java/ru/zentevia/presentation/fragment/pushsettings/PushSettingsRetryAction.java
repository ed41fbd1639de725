/*
 * Retry action for the push settings error view: it asks the fragment's view model to load the
 * settings again, then hides the error view.
 */
package ru.zentevia.presentation.fragment.pushsettings;

import kotlin.Unit;

import ru.zentevia.presentation.view.ErrorView;

import kotlin.jvm.functions.Function0;
import unnamed.ViewModelScopes;
import unnamed.ViewUtils2;

public final class PushSettingsRetryAction implements Function0 {
    public final PushSettingsFragment fragment;
    public final ErrorView errorView;

    public PushSettingsRetryAction(PushSettingsFragment pushSettingsFragment, ErrorView errorView) {
        this.fragment = pushSettingsFragment;
        this.errorView = errorView;
    }

    @Override
    public final Object invoke() {
        PushSettingsFragment.Companion.getClass();
        PushSettingsViewModel viewModel = this.fragment.getViewModel();
        // Reload the settings in the view model's scope.
        viewModel.getPushSettings();
        ViewUtils2.hide(this.errorView);
        // Returns Unit because Kotlin's Function0 must return a value.
        return Unit.INSTANCE;
    }
}
