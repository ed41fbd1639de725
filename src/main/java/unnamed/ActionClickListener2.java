/*
 * Click listener that looks up an action by numeric id, runs it with arguments parsed from a
 * string, then closes a dialog. The context, id, parameter string and dialog are fixed at
 * construction, so each click repeats the same lookup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.utils.dialog.DialogUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Context context;
    public final int actionId;
    public final String params;
    public final AlertDialog dialog;

    public ActionClickListener2(Context context, int actionId, String params, AlertDialog dialog) {
        this.context = context;
        this.actionId = actionId;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p1) {
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        // A fresh provider and router are built from the stored context on every click; a null
        // result means no action exists for this id.
        Action action = new ActionProviderImpl(new CommonRouterImpl(this.context)).getAction(actionId);
        if (action != null) {
            ActionRunner.execute(action, ComposeUtils.toArguments(params));
        }
        // Runs whether or not an action was found, so the dialog also closes for an unknown id.
        dialog.dismiss();
    }
}
