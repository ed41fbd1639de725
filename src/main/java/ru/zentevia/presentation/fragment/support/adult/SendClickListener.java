/*
 * Starts sending a support message on click. It reads the message field of SupportAdultFragment
 * and, if the text is not empty, launches SupportAdultFragment$handleClick$1 in the fragment's
 * lifecycle scope.
 */
package ru.zentevia.presentation.fragment.support.adult;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SendClickListener implements View.OnClickListener {
    public final SupportAdultFragment fragment;

    public SendClickListener(SupportAdultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SupportAdultFragment.Companion companion = SupportAdultFragment.Companion;

        SupportAdultFragment fragment = this.fragment;
        EditText messageInput = fragment.getMessageInput();
        // getClass() acts as a null check here and throws if the input view is missing.
        messageInput.getClass();
        String message = messageInput.getText().toString();

        if (message.length() > 0) {
            // Launching in the lifecycle scope ties the coroutine to the fragment, so it is
            // cancelled when that lifecycle is destroyed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SupportAdultFragment$handleClick$1(fragment, message, null));
        }
    }
}
