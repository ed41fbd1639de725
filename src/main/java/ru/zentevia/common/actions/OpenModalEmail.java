/*
 * Shows a dialog for an email address from the arguments. The address is formatted into a string
 * resource and made bold where it first appears, and the text goes to DialogUtils with another
 * string resource as its label.
 */
package ru.zentevia.common.actions;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.util.Map;

import kotlin.text.StringsKt;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;
import unnamed.NavigationHelpersKt;

public final class OpenModalEmail
implements ConfigApplier {
    public final ActionSource router;

    public OpenModalEmail(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        String email = NavigationHelpersKt.getConvertedValue(args, "email", ConvertUtils.instance);
        Context context = ((CommonRouterImpl)this.router).context;
        SpannableString spannableStringBody = new SpannableString(context.getString(2131952042, email));
        // 1 is the bold text style
        StyleSpan styleSpan = new StyleSpan(1);
        int start = StringsKt.indexOf(spannableStringBody, email, 0, false);
        int end = StringsKt.indexOf(spannableStringBody, email, 0, false);
        spannableStringBody.setSpan(styleSpan, start, email.length() + end, 0);
        String copyLabel = context.getString(2131952040);
        DialogUtils.showSpannableDialog(context, copyLabel, spannableStringBody, 2131952665, null);
    }
}
