/*
 * Handles the submit click on the order screen. For the expected view id it validates the
 * quantity, refuses an empty note with a message dialog, and otherwise disables the button, hides
 * the keyboard and appends the order with the note and the validated value. For an authorized user
 * with market review turned on, it then starts a coroutine that prepares the market review dialog.
 */
package ru.zentevia.presentation.fragment.order;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.AppUiUtils;
import androidx.lifecycle.LifecycleOwner;

public final class OrderSubmitClickListener implements View.OnClickListener {
    public final OrderFragment fragment;

    public OrderSubmitClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderFragment.Companion companion = OrderFragment.Companion;
        // Clicks from any view with a different id are ignored.
        if (view.getId() == 2131362191) {
            OrderFragment fragment = this.fragment;
            // This runs before the note check, so it also runs when the note turns out to be
            // empty; its result is passed to appendOrder below.
            int orderId = fragment.validateQuantity();
            EditText input = fragment.noteInput;
            // Only a zero-length note is refused; a note of spaces passes this check.
            if (input.getText().toString().length() == 0) {
                // Empty message: show a warning instead of sending
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                String string = fragment.getString(2131952397);
                FragmentActivity activity = fragment.requireActivity();
                dialogUtils.showMessage(string, activity);
                return;
            }
            String message = fragment.noteInput.getText().toString();
            View sendButton = fragment.submitButton;
            // The button is disabled before the order is appended and is not enabled again in this
            // method, so repeated taps do not append again here.
            if (sendButton != null) {
                sendButton.setEnabled(false);
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                AppUiUtils.hideKeyboard(activity, fragment.submitButton);
            }
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            DefaultScheduler scheduler = (DefaultScheduler) Dispatchers.getDefault();
            // The order is appended before the review check, so it is sent whatever the user's
            // authorization or settings.
            fragment.appendOrder(message, orderId);
            if (UserPersisted.isAuthorized() && SettingsPersisted.isMarketReviewEnabled()) {
                // Runs in the fragment's own lifecycle scope, which cancels the coroutine when the
                // fragment is destroyed, and starts it right away.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderFragment$initMarketReviewDialog$1(fragment, null));
            }
        }
    }
}
