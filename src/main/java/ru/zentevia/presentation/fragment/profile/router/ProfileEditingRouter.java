/*
 * Shows the profile editing dialogs over the held MainActivity: remove confirmation, name error,
 * info, a two-button confirm dialog and a searchable location list. The first three share
 * showMessageDialog, which parses the message as HTML, supplies a default button label and
 * listener when none are given, and styles the message view after showing. showDialog instead
 * hides the keyboard and hands off to DialogUtils.showTwoButtonDialog. selectLocation wraps its
 * callback for DialogUtils.showSearchInListDialog.
 */
package ru.zentevia.presentation.fragment.profile.router;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.text.StringsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.links.CustomMovementMethod;

import unnamed.AppUiUtils;
import unnamed.DialogAction;
import unnamed.DialogClickListener;
import unnamed.DispatchAction;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class ProfileEditingRouter {
    public final MainActivity activity;

    public ProfileEditingRouter(MainActivity activity) {
        activity.getClass();
        this.activity = activity;
    }

    /**
     * Asks the user to confirm removing name, which is formatted into the message; the confirm
     * button runs onConfirm through a DialogClickListener.
     */
    public final void showRemoveDialog(String name, Function0 onConfirm) {
        name.getClass();
        Context context = this.activity;
        String string = context.getString(2131952006);
        string.getClass();
        String string2 = context.getString(2131952005, name);
        string2.getClass();
        showMessageDialog(context, string2, string, Integer.valueOf(2131952004), new DialogClickListener(onConfirm, 2));
    }

    public final void showNameError(String name, String errorMessage) {
        name.getClass();
        Context context = this.activity;
        String string = context.getString(2131952012);
        string.getClass();
        boolean isEmpty = true;
        // A blank or whitespace-only errorMessage falls back to the template formatted with name;
        // otherwise the trimmed text is shown, so "  Taken \n" becomes "Taken".
        if (StringsKt.trim(errorMessage).toString().length() != 0) {
            isEmpty = false;
        }
        String string2 = isEmpty ? context.getString(2131952011, name) : StringsKt.trim(errorMessage).toString();
        string2.getClass();
        showMessageDialog(context, string2, string, Integer.valueOf(2131952010), null);
    }

    public final void showInfoDialog(String name) {
        name.getClass();
        Context context = this.activity;
        String string = context.getString(2131953294);
        string.getClass();
        // The name is wrapped in strong tags so it renders bold once showMessageDialog parses the
        // message as HTML.
        String string2 = context.getString(2131953293, "<strong>" + name + "</strong>");
        string2.getClass();
        showMessageDialog(context, string2, string, null, null);
    }

    public static void showMessageDialog(Context context, String message, String title, Integer buttonText, DialogClickListener clickListener) {
        DialogInterface.OnClickListener listener = clickListener;
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        // An empty title leaves the dialog without a title row.
        if (title.length() > 0) {
            materialAlertDialogBuilder.setTitle((CharSequence) title);
        }
        // Newlines become <br /> first because HTML parsing collapses raw line breaks into spaces.
        materialAlertDialogBuilder.setMessage((CharSequence) HtmlCompat.fromHtml(StringsKt.replace(message.toString(), "\n", "<br />", false), 0));
        // Without a given listener the button gets a default DialogAction, so the positive button
        // always has a handler.
        if (clickListener == null) {
            listener = new DialogAction(27);
        }
        // A null buttonText falls back to a default label string; otherwise the given resource id
        // is used.
        if (buttonText == null) {
            materialAlertDialogBuilder.setPositiveButton(context.getText(2131953008), listener);
        } else {
            materialAlertDialogBuilder.setPositiveButton(context.getText(buttonText.intValue()), listener);
        }
        materialAlertDialogBuilder.setCancelable(true);
        Dialog dialog = materialAlertDialogBuilder.create();
        // The message view is looked up only after show(), because the dialog builds its content
        // views on show; the getClass checks throw NullPointerException if the window or view is
        // missing.
        dialog.show();
        Window window = dialog.getWindow();
        window.getClass();
        View findViewById = window.findViewById(android.R.id.message);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        textView.setTextColor(-16777216);
        // The custom movement method lets links in the parsed HTML respond to taps.
        textView.setMovementMethod(CustomMovementMethod.getInstance());
        int trackerState = UserXTracker.state;
    }

    // Bits of mask mark the arguments left at their default values.
    public static void showDialog(ProfileEditingRouter router, String title, String message, int type, Function0 onConfirm, DispatchAction onCancel, int mask) {
        Context context = router.activity;
        // Bit 4 resets type to 0 and bit 32 drops onCancel; for example, mask 36 gives type 0 and
        // no cancel handler.
        if ((mask & 4) != 0) {
            type = 0;
        }
        String string = context.getString(2131952004);
        string.getClass();
        if ((mask & 32) != 0) {
            onCancel = null;
        }
        // The keyboard is hidden before the dialog appears.
        AppUiUtils.hideKeyboard(context, null);
        // A cancel label is fetched only when onCancel exists; otherwise null is passed as the
        // second button text.
        String string2 = onCancel != null ? context.getString(2131951977) : null;
        // Type 10 swaps the confirm label for a different string; every other type keeps the
        // default.
        if (type == 10) {
            string = context.getString(2131953723);
            string.getClass();
        }
        // onCancel is copied into a final local so the method reference below can capture it; the
        // cancel listener is built only when it is non-null.
        final DispatchAction cancel = onCancel;
        DialogUtils.showTwoButtonDialog(context, title, message, string, string2, new DialogClickListener(onConfirm, 4), onCancel != null ? new DialogClickListener(cancel::invoke, 3) : null, true);
    }

    /**
     * The chosen item reaches onSelected as a LocationUIModel through the adapter class.
     */
    public final void selectLocation(String title, List locations, ValueFunction onSelected) {
        ProfileEditingRouter$selectLocation$1 listener = new ProfileEditingRouter$selectLocation$1(onSelected);
        DialogUtils.showSearchInListDialog(this.activity, title, locations, listener);
    }
}
