/*
 * Handles the submit click of the phone binding dialog. It reads the field, shows the progress
 * view, and starts the binding work as a coroutine tied to the dialog fragment's lifecycle. That
 * coroutine receives the fragment, the text and the progress view.
 */
package ru.zentevia.presentation.fragment.phonebinding.view;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.text.StringsKt;

public final class PhoneBindingSubmitListener implements View.OnClickListener {
    public final EditText editText;
    public final View progressView;
    public final PhoneBindingDialogFragment fragment;

    public PhoneBindingSubmitListener(EditText editText, View progressView, PhoneBindingDialogFragment phoneBindingDialogFragment) {
        this.editText = editText;
        this.progressView = progressView;
        this.fragment = phoneBindingDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhoneBindingDialogFragment.Companion companion = PhoneBindingDialogFragment.Companion;
        // Leading and trailing whitespace is stripped first, so a field holding "  12345 " is sent
        // as "12345".
        String text = StringsKt.trim(this.editText.getText().toString()).toString();
        this.progressView.setVisibility(View.VISIBLE);
        PhoneBindingDialogFragment phoneBindingDialogFragment = this.fragment;
        // The fragment's lifecycleScope cancels this coroutine when the fragment is destroyed.
        // This listener never hides the progress view again; that is left to the launched block,
        // which is given the view.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(phoneBindingDialogFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhoneBindingDialogFragment$onViewCreated$1$1(phoneBindingDialogFragment, text, this.progressView, null));
    }
}
