/*
 * Holds the authorization screen's binding and fragment as providers and gives the view model two
 * helpers: one resets the login-in-progress UI and one reads the ShowAfterLogin choice from the
 * fragment arguments. The binding and fragment are read again through the providers on every call
 * rather than cached, so each method sees the current binding, which may be null. The activity is
 * held only weakly, so callers must check activityRef.get() for null.
 */
package ru.zentevia.presentation.fragment.authorization;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import ru.zentevia.MainActivity;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.databinding.FragmentAuthorizationBinding;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

import kotlin.jvm.functions.Function0;

public final class AuthorizationPresenter {

    /**
     * Weak, so the presenter does not keep the MainActivity alive; get() returns null once the
     * activity has been collected, and both navigation handlers in the view model check for that.
     */
    public final WeakReference<MainActivity> activityRef;
    public final Function0<FragmentAuthorizationBinding> bindingProvider;
    public final Function0<Fragment> fragmentProvider;

    public AuthorizationPresenter(
            final Function0<FragmentAuthorizationBinding> binding,
            final Function0<Fragment> fragment
    ) {
        this.bindingProvider = binding;
        this.fragmentProvider = fragment;
        // Read once at construction. If the fragment is not yet attached, this stores a null
        // reference and the navigation handlers later do nothing. If the host is not a
        // MainActivity, the cast throws.
        final FragmentActivity activity = fragment.invoke().getActivity();
        activityRef = new WeakReference<>((MainActivity) activity);
        binding.invoke();
        binding.invoke();
    }

    /**
     * Undoes the login-in-progress state: re-enables the button and the reminder hint, and hides the
     * progress panel. Does nothing once the fragment is detached, and each view is skipped if the
     * binding is already null.
     */
    public final void resetLoadingState() {
        if (this.fragmentProvider.invoke().isAdded()) {
            final FragmentAuthorizationBinding binding = this.bindingProvider.invoke();
            final View materialButton;
            if (binding != null) {
                materialButton = binding.button;
            } else {
                materialButton = null;
            }
            if (materialButton != null) {
                materialButton.setEnabled(true);
            }
            if (binding != null) {
                binding.hintText.setEnabled(true);
            }

            // The binding is fetched again through the provider, so a null result only skips the
            // step it guards.
            final FragmentAuthorizationBinding binding2 = this.bindingProvider.invoke();
            final ProgressPanelLayoutBinding progressPanel;
            if (binding2 != null) {
                progressPanel = binding2.progressPanel;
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
                progressLayout.setVisibility(View.GONE);
            }
        }
    }

    public final ShowAfterLogin getShowAfterLogin() {
        // Without an arguments bundle the result is NONE. With one, the stored int is used
        // directly as an index into values(), so it must be a valid ordinal. A bundle lacking the
        // key gives 0 from getInt and so the first constant; a value outside the range throws
        // ArrayIndexOutOfBoundsException.
        if (this.fragmentProvider.invoke().getArguments() == null) {
            return ShowAfterLogin.NONE;
        } else {
            return ShowAfterLogin.values()[this.fragmentProvider.invoke()
                    .requireArguments().getInt(
                            "show_after_login")];
        }
    }
}
