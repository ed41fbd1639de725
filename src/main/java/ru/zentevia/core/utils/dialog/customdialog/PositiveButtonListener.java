/*
 * Holds a dialog's full argument set so its positive click can rebuild that same dialog. All state
 * is fixed at construction. Each click runs three steps in a set order: an optional dismiss, then
 * the positive action, then an optional second showCustomMessage call.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import unnamed.ValueFunction;

/**
 * Stands in for the positive-button listener of CustomDialogUtils.showCustomMessage, written from
 * that caller: it keeps every argument of the dialog. The dialog is dismissed unless it is not
 * cancelable, then the positive action gets it. With positiveButtonOption false the same dialog is
 * shown again, since an AlertDialog button closes its dialog after the click.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    /**
     * Every field is only read back in onClick, where it is forwarded unchanged to
     * showCustomMessage.
     */
    private final int titleGravity, descriptionGravity, imageHeight, imageWidth;
    private final ValueFunction positiveButtonAction, neutralButtonAction, negativeButtonAction;
    private final Context context;
    private final Float titleTextSize, descriptionTextSize;
    private final String title, description, imageUrl, positiveButtonText, neutralButtonText, negativeButtonText;
    private final List buttonsData;
    private final boolean isNotCancelable, positiveButtonOption;

    /**
     * The parameter order mirrors showCustomMessage's. onClick forwards the arguments in this same
     * order, so a reorder here must be matched there.
     */
    public PositiveButtonListener(int titleGravity, int descriptionGravity, int imageHeight, int imageWidth, ValueFunction positiveButtonAction, ValueFunction neutralButtonAction, ValueFunction negativeButtonAction, Context context, Float titleTextSize, Float descriptionTextSize, String title, String description, String imageUrl, String positiveButtonText, String neutralButtonText, String negativeButtonText, List buttonsData, boolean isNotCancelable, boolean positiveButtonOption) {
        this.titleGravity = titleGravity;
        this.descriptionGravity = descriptionGravity;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.positiveButtonAction = positiveButtonAction;
        this.neutralButtonAction = neutralButtonAction;
        this.negativeButtonAction = negativeButtonAction;
        this.context = context;
        this.titleTextSize = titleTextSize;
        this.descriptionTextSize = descriptionTextSize;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.positiveButtonText = positiveButtonText;
        this.neutralButtonText = neutralButtonText;
        this.negativeButtonText = negativeButtonText;
        this.buttonsData = buttonsData;
        this.isNotCancelable = isNotCancelable;
        this.positiveButtonOption = positiveButtonOption;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A not-cancelable dialog stays open here. The positive action then runs with that dialog
        // still showing.
        if (!isNotCancelable) {
            dialog.dismiss();
        }
        // The action receives the dialog itself. A null positiveButtonAction throws a
        // NullPointerException here, after any dismiss has already happened.
        positiveButtonAction.invoke(dialog);
        // This call comes after the action, so the action always sees the original dialog. For
        // example, with isNotCancelable false and positiveButtonOption false, the click dismisses
        // the dialog, runs the action, then calls showCustomMessage again with every stored
        // argument.
        if (!positiveButtonOption) {
            CustomDialogUtils.showCustomMessage(titleGravity, descriptionGravity, imageHeight, imageWidth, positiveButtonAction, neutralButtonAction, negativeButtonAction, context, titleTextSize, descriptionTextSize, title, description, imageUrl, positiveButtonText, neutralButtonText, negativeButtonText, buttonsData, isNotCancelable, positiveButtonOption);
        }
    }
}
