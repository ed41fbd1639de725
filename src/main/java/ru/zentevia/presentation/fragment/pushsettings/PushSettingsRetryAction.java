package ru.zentevia.presentation.fragment.pushsettings;

import kotlin.Unit;

import ru.zentevia.presentation.view.ErrorView;

import unnamed.NoArgAction2;
import unnamed.ViewModelScopes;
import unnamed.ViewUtils2;

public final class PushSettingsRetryAction implements NoArgAction2 {
    public final PushSettingsFragment fragment;
    public final ErrorView errorView;

    public PushSettingsRetryAction(PushSettingsFragment pushSettingsFragment, ErrorView errorView) {
        this.fragment = pushSettingsFragment;
        this.errorView = errorView;
    }

    @Override
    public final Object invoke() {
        PushSettingsFragment.companion.getClass();
        PushSettingsViewModel viewModel = (PushSettingsViewModel) this.fragment.viewModel.getValue();
        // Reload the settings in the view model's scope.
        kotlinx.coroutines.a.v(ViewModelScopes.getScope(viewModel), null, null, new PushSettingsViewModel$getPushSettings$1(viewModel, null), 3);
        // The error view is hidden whatever the outcome of the reload started above.
        ViewUtils2.hide(this.errorView);
        return Unit.INSTANCE;
    }
}
