/*
 * A span over a piece of dialog title text that acts as an inline button. When clicked, it may
 * dismiss the dialog, then looks up a ModalButtonAction by the button data's action id and passes
 * that action and the data to StringAndLayoutUtils.showCustomModalButtons. The dialog is dismissed
 * only when the flag is false, and showCustomMessage passes its isNotCancelable value as that
 * flag.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.core.networking.entities.CustomModalButtonData;

import unnamed.ModalButtonAction;
import unnamed.StringAndLayoutUtils;

public final class CustomDialogUtils$showCustomMessage$8$1 extends ClickableSpan {
    public final CustomModalButtonData $buttonText;
    public final Context $context;
    public final AlertDialog $dialog;
    public final boolean $dismissOnClick;

    public CustomDialogUtils$showCustomMessage$8$1(boolean z, AlertDialog alertDialog, Context context, CustomModalButtonData customModalButtonData) {
        this.$dismissOnClick = z;
        this.$dialog = alertDialog;
        this.$context = context;
        this.$buttonText = customModalButtonData;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        if (!this.$dismissOnClick) {
            this.$dialog.dismiss();
        }
        CustomDialogActionProvider customDialogActionProvider = new CustomDialogActionProvider(this.$context);
        CustomModalButtonData customModalButtonData = this.$buttonText;
        Integer num = customModalButtonData.getActionId();
        // A missing action id is treated as 0, so such buttons resolve to whatever action is
        // registered under key 0.
        int actionId = num != null ? num.intValue() : 0;
        // A fresh provider is built on every click; an id with no registered action leaves the
        // click without effect beyond the optional dismissal.
        ModalButtonAction modalButtonAction = customDialogActionProvider.actions.get(actionId);
        if (modalButtonAction != null) {
            StringAndLayoutUtils.showCustomModalButtons(modalButtonAction, customModalButtonData);
        }
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        // Only the underline is switched off, so the span shows as colored text without the
        // default link underline.
        ds.setUnderlineText(false);
    }
}
