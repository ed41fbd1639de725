/*
 * Builds the authorization screen's behaviour: the constructor creates an anonymous
 * InternalAuthorization whose overrides handle login submission and the two navigation clicks. The
 * instance is not stored; it stays reachable through the click listeners its base constructor
 * attaches to the binding's views. Login puts the UI into a loading state, fetches a push token
 * through the repository's PushUtils and hands it to a LoginRequestHandler, which starts the
 * request. Navigation opens EnterCityFragment or RemindPasswordFragment on the weakly held
 * MainActivity.
 */
package ru.zentevia.presentation.fragment.authorization;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.databinding.FragmentAuthorizationBinding;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;
import ru.zentevia.presentation.fragment.remindpass.RemindPasswordFragment;
import ru.zentevia.push.PushUtils;

import unnamed.AppMetricaReporter;
import unnamed.AppUiUtils;
import ru.zentevia.core.utils.viewModel.AbstractViewModel;

public final class AuthorizationViewModel extends AbstractViewModel<AuthorizationPresenter, AuthorizationRepository> {

    public AuthorizationViewModel(
            final AuthorizationPresenter presenter,
            final AuthorizationRepository repository
    ) {
        super(presenter, repository);
        new InternalAuthorization(presenter) {

            @Override
            public final void onLoginSubmitted(final String name, final String password) {
                final String tag = UserXEvent.EMAIL_AUTHORISATION.getTag();
                // Disables the button and the reminder hint and shows the progress panel, so a
                // second submit cannot start while a request is pending; the presenter's
                // resetLoadingState reverses exactly these three steps. Each view is skipped when
                // the binding provider returns null.
                final FragmentAuthorizationBinding binding = this.presenter.bindingProvider.invoke();
                final View materialButton;
                if (binding != null) {
                    materialButton = binding.button;
                } else {
                    materialButton = null;
                }
                if (materialButton != null) {
                    materialButton.setEnabled(false);
                }
                final FragmentAuthorizationBinding binding2 = this.presenter.bindingProvider.invoke();
                final TextView hintText;
                if (binding2 != null) {
                    hintText = binding2.hintText;
                } else {
                    hintText = null;
                }
                if (hintText != null) {
                    hintText.setEnabled(false);
                }
                final FragmentAuthorizationBinding binding3 = this.presenter.bindingProvider.invoke();
                final ProgressPanelLayoutBinding progressPanel;
                if (binding3 != null) {
                    progressPanel = binding3.progressPanel;
                } else {
                    progressPanel = null;
                }
                final LmProgressViewLayout progressLayout;
                if (progressPanel != null) {
                    progressLayout = progressPanel.progressLayout;
                } else {
                    progressLayout = null;
                }
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                }
                // Read at click time: true when the app was never updated since install (the
                // request's neverUpdated flag).
                final boolean activityAvailable = AppUiUtils.isFirstInstall(repository.getFragment().getActivity());
                final PushUtils pushUtils = repository.getPushUtils();
                // The handler carries the credentials and the first-install flag until the token
                // arrives, because the request is launched from the token callback, not from this
                // method.
                final LoginRequestHandler handler = new LoginRequestHandler(repository, name, password, activityAvailable);
                // The callback returns Unit.INSTANCE because it is passed as a Kotlin function
                // value that must return something; the handler's own Unit result is discarded.
                pushUtils.fetchToken(token -> { handler.invoke(token); return kotlin.Unit.INSTANCE; });
                // The analytics event is reported from the click itself, not from the token
                // callback, so it records every submit whatever the login outcome.
                final AppMetricaEvent event = new AppMetricaEvent();
                event.setEvent(AppmetricaEventType.LOGIN_BUTTON_CLICK.getId());
                AppMetricaReporter.reportEvent(event);
            }

            @Override
            public final void onCitySelectClick() {
                // Navigation is skipped when the fragment is detached or the activity has been
                // collected; in either case the click does nothing.
                if (this.presenter.fragmentProvider.invoke().isAdded()) {
                    final MainActivity activity = this.presenter.activityRef.get();
                    if (activity != null) {
                        activity.addFragment(EnterCityFragment.Companion.newInstance(
                                false,
                                false,
                                false,
                                false,
                                false));
                    }
                }
            }

            @Override
            public final void onRemindPasswordClick() {
                if (this.presenter.fragmentProvider.invoke().isAdded()) {
                    final MainActivity activity = this.presenter.activityRef.get();
                    if (activity != null) {
                        // Forwards the current ShowAfterLogin under the same show_after_login key,
                        // stored through getType(), so the reminder screen receives the choice
                        // this screen was opened with. When this fragment has no arguments, that
                        // choice is NONE.
                        final ShowAfterLogin showAfterLogin = this.presenter.getShowAfterLogin();
                        final Fragment fragment = new RemindPasswordFragment();
                        final Bundle bundle = new Bundle();
                        bundle.putInt("show_after_login", showAfterLogin.getType());
                        fragment.setArguments(bundle);
                        activity.addFragment(fragment);
                    }
                }
            }
        };
    }
}
