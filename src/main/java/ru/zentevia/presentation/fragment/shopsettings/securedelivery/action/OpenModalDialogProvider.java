/*
 * Shows a two-button modal dialog described by the modal_window map inside the action data. The
 * title, description and button texts are used only when they are present as strings. The positive
 * click goes to a ClickHandler with case 6 that also receives this provider, and the negative
 * click goes to a DialogClickHandler that carries the action. Cancelling the dialog runs a
 * CancelAction built around the same action.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.ActionProvider;
import unnamed.CancelAction;
import unnamed.ClickHandler;
import unnamed.DialogClickHandler;
import unnamed.IndexedLambdaFunction;
import unnamed.MapDispatcher;
import kotlin.jvm.functions.Function0;

public final class OpenModalDialogProvider implements MapDispatcher {

    public final Context context;
    public final ActionProvider actionProvider;

    public OpenModalDialogProvider(Context context, ActionProvider actionProvider) {
        this.context = context;
        this.actionProvider = Objects.requireNonNull(actionProvider);

    }

    @Override
    public void dispatch(final Map data, final IndexedLambdaFunction function, final Function0 action) {
        Objects.requireNonNull(data);
        Objects.requireNonNull(action);

        Object modalWindowObj = data.get("modal_window");
        // A missing or non-Map modal_window becomes null, so each field lookup below yields null
        // instead of throwing.
        Map modalWindowData = modalWindowObj instanceof Map ? (Map) modalWindowObj : null;


        Context pContext = this.context;

        Object titleObj = modalWindowData != null ? modalWindowData.get("title") : null;
        // A value of any other type, such as a number, is dropped to null rather than converted.
        String modalTitle = titleObj instanceof String ? (String) titleObj : null;

        Object descObj = modalWindowData != null ? modalWindowData.get("description") : null;
        String modalDescription = descObj instanceof String ? (String) descObj : null;

        // Only the description gets a fallback, an empty string; the title and button texts may
        // stay null.
        String descriptionText = modalDescription != null ? modalDescription : "";

        Object actionBtnObj = modalWindowData != null ? modalWindowData.get("action_text_button") : null;
        String actionText = actionBtnObj instanceof String ? (String) actionBtnObj : null;

        Object cancelBtnObj = modalWindowData != null ? modalWindowData.get("cancel_text_button") : null;
        String cancelText = cancelBtnObj instanceof String ? (String) cancelBtnObj : null;

        // Both click handlers receive the raw modal map, which may be null.
        ClickHandler positiveClickListener = new ClickHandler(6, modalWindowData, this);

        DialogClickHandler negativeClickListener =
                new DialogClickHandler(modalWindowData, this, action, 1);

        // The cancel listener is attached to the dialog that DialogUtils returns, so cancelling it
        // reaches a CancelAction with case 0 and the same action.
        DialogUtils.showTwoButtonDialog(
                pContext,
                modalTitle,
                descriptionText,
                actionText,
                cancelText,
                positiveClickListener,
                negativeClickListener,
                true
        ).setOnCancelListener(
                new CancelAction(action, 0)
        );
    }
}
