/*
 * On click, trims the entered phone text and shows a progress dialog. If the item view has a
 * lifecycle owner in its view tree, it hands the holder, the phone and the dialog to
 * proceedPhoneBinding.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.text.StringsKt;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.dialogs.ProgressDialogFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class PhoneBindingClickListener implements View.OnClickListener {
    public final EditText receiver;
    public final ViewHolderPhoneBinding viewHolder;
    public final View itemView;

    public PhoneBindingClickListener(EditText editText, ViewHolderPhoneBinding viewHolderPhoneBinding, View view) {
        this.receiver = editText;
        this.viewHolder = viewHolderPhoneBinding;
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        // Leading and trailing whitespace is dropped; for example, " 12345 " becomes "12345".
        String phone = StringsKt.trim(receiver.getText().toString()).toString();
        // This searches the view and its ancestors and returns null when none of them has a
        // lifecycle owner set.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this.itemView);
        LifecycleCoroutineScope scope;
        if (lifecycleOwner != null) {
            scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        } else {
            scope = null;
        }
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        // The dialog is shown before the scope is checked.
        NavigationEvent.showDialog(progressDialog);
        if (scope != null) {
            // The scope only decides whether the call happens; it is not passed on.
            PhoneBindingProceedKt.proceedPhoneBinding(viewHolder, phone, progressDialog);
        }
    }
}
