/*
 * Handles the create-shop tap. It trims the edit text's content and checks it as an email address.
 * A valid address shows the progress view and asks the fragment to create the shop; any other
 * input shows a message dialog on the fragment's activity.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view;

import android.view.View;

import kotlin.text.StringsKt;

import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.view.SuggestEditText;

public final class CreateShopClickListener implements View.OnClickListener {
    public final SuggestEditText editText;
    public final View progressView;

    public final CreateShopWithEmailFragment fragment;

    public CreateShopClickListener(SuggestEditText editText, View progressView, CreateShopWithEmailFragment fragment) {
        super();
        this.editText = editText;
        this.progressView = progressView;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SuggestEditText editText = this.editText;
        if (StringUtils.isEmailCorrect(StringsKt.trim((CharSequence) String.valueOf(editText.getText())).toString())) {
            View progressView = this.progressView;
            // The spinner shows before the coroutine starts and is not hidden
            // on this path.
            progressView.setVisibility(View.VISIBLE);
            this.fragment.createShop(editText, progressView);
            return;
        }
        // For invalid input the message text is read by string resource id, and the progress view
        // keeps its current visibility.
        String string = this.fragment.getString(2131952394);
        DialogUtils.INSTANCE.showMessage(string, this.fragment.requireActivity());
    }
}
