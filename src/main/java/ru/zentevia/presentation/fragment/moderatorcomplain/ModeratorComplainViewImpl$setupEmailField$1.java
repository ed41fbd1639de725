/*
 * Watches the email field and hides the binding's labelText as GONE on any text change. The before
 * and after callbacks only null-check their argument. It is attached only when the email field is
 * shown.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ModeratorComplainViewImpl$setupEmailField$1 implements TextWatcher {

    public final ModeratorComplainViewImpl impl;

    public ModeratorComplainViewImpl$setupEmailField$1(ModeratorComplainViewImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        s.getClass();
        View label = impl.binding.labelText;
        label.getClass();
        label.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        s.getClass();
    }

    @Override
    public void afterTextChanged(Editable s) {
        s.getClass();
    }
}
