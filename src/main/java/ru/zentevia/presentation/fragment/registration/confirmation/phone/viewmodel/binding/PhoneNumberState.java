/*
 * Phone-confirmation state that sets the title to a resource string followed by a space and the
 * phone number, with only the number in bold. The number is fixed when the state is built.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

import unnamed.ComposeUtils2;

public final class PhoneNumberState extends PhoneConfirmationState {

    public final String phoneNumber;

    public PhoneNumberState(String phoneNumber) {
        super();
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void bindView(PhoneConfirmationViewImpl view) {
        String phone = phoneNumber;
        String title = view.activity.getString(2131953468);
        String phoneInfo = ComposeUtils2.concatThreeStrings(
                title,
                " ",
                phone);
        // The span starts one past the title to skip the space and ends at the end of the text.
        // With a 10-character title and a 12-character number it covers indices 11 to 23, which
        // holds only if the text is title, space and number, in that order.
        SpannableStringBuilder ssb = new SpannableStringBuilder(phoneInfo);
        // Bold only the phone number that follows the title and the space
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + 1, phone.length() + title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.titleView.setText(ssb);
    }

}
