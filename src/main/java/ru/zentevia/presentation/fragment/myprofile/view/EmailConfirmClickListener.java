/*
 * Click handler for the email-not-confirmed view. It looks up a tagged lifecycle owner from the
 * view and launches the send-confirmation coroutine in that owner's lifecycle scope.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewTreeTagLookup;

public final class EmailConfirmClickListener implements View.OnClickListener {
    public final MyProfileEmailNotConfirmedView view;

    public EmailConfirmClickListener(MyProfileEmailNotConfirmedView myProfileEmailNotConfirmedView) {
        this.view = myProfileEmailNotConfirmedView;
    }

    @Override
    public final void onClick(View v) {
        Context context = view.getContext();
        // Throws NullPointerException if the view has no context, before any lookup is made.
        context.getClass();
        LifecycleOwner findTaggedOwner = ViewTreeTagLookup.findTaggedOwner(view);
        // If no tagged owner is found, the click does nothing.
        if (findTaggedOwner != null) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(findTaggedOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MyProfileEmailNotConfirmedView$sendConfirmEmail$1(view, context, null));
        }
    }
}
