/*
 * Wires the authorization screen's views to three abstract actions that a subclass supplies. The
 * constructor reads the binding through the presenter and attaches click listeners to the footer,
 * the login button and the reminder hint. It also creates an AuthorizationAppender that supplies
 * the entered email and password, and it starts with the progress panel hidden. Any view whose
 * binding lookup returns null gets no listener, so building this before the binding exists leaves
 * the screen unwired.
 */
package ru.zentevia.presentation.fragment.authorization;

import android.view.View;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.databinding.FragmentAuthorizationBinding;

public abstract class InternalAuthorization {
    public final AuthorizationPresenter presenter;
    public final AuthorizationAppender appender;

    public abstract void onLoginSubmitted(String name, String password);

    public abstract void onCitySelectClick();

    public abstract void onRemindPasswordClick();

    public InternalAuthorization(final AuthorizationPresenter presenter) {
        this.presenter = presenter;
        final FragmentAuthorizationBinding binding = this.presenter.bindingProvider.invoke();
        final View button;
        if (binding != null) {
            button = binding.button;
        } else {
            button = null;
        }
        final FragmentAuthorizationBinding binding2 = this.presenter.bindingProvider.invoke();
        final View hintText;
        if (binding2 != null) {
            hintText = binding2.hintText;
        } else {
            hintText = null;
        }
        final FragmentAuthorizationBinding binding3 = this.presenter.bindingProvider.invoke();
        final View footer;
        if (binding3 != null) {
            footer = binding3.footerText;
        } else {
            footer = null;
        }
        if (footer != null) {
            // The abstract methods are called only from listeners, so subclass overrides run on
            // clicks and never during this constructor.
            footer.setOnClickListener(view ->  {
                onCitySelectClick();
            });
        }
        // Assigned before the button listener below, which reads the email and password from it at
        // click time. Its onFieldsChanged re-enables the login button, undoing the disable the
        // submit handler applies.
        this.appender = new AuthorizationAppender(this.presenter) {
            @Override
            public final void onFieldsChanged() {
                final FragmentAuthorizationBinding binding = InternalAuthorization.this.presenter.bindingProvider.invoke();
                final View materialButton;
                if (binding != null) {
                    materialButton = binding.button;
                } else {
                    materialButton = null;
                }
                if (materialButton != null) {
                    materialButton.setEnabled(true);
                }
            }
        };
        if (button != null) {
            button.setOnClickListener((view -> {
                onLoginSubmitted(
                        appender.getEmail(),
                        appender.getPassword()
                );
            }));
        }
        if (hintText != null) {
            hintText.setOnClickListener((view -> {
                onRemindPasswordClick();
            }));
        }
        final FragmentAuthorizationBinding binding4 = this.presenter.bindingProvider.invoke();
        final ProgressPanelLayoutBinding progressPanel;
        if (binding4 != null) {
            progressPanel = binding4.progressPanel;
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
            // The progress layout gets its background resource once here and starts hidden; the
            // submit handler later makes it visible.
            progressLayout.setBackgroundResource(2131100669);
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(android.view.View.GONE);
        }
    }
}
