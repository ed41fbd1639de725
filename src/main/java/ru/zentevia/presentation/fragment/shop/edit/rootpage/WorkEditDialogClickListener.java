/*
 * Dialog button listener that clears the edit fragment's adding flag, shows progress and saves the
 * item with id -1. The kind decides both what type the target is and the first save flag. Kinds 0
 * and 1 take a WorkEditFragment and save with true and false respectively. Any other kind takes a
 * SavingHandler and reaches the fragment through its host chain.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.content.DialogInterface;

public final class WorkEditDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * This is a WorkEditFragment for kinds 0 and 1 and a SavingHandler otherwise; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public WorkEditDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {

        int type = this.kind;
        Object data = this.target;
        switch (type) {
            case 0:
                ((WorkEditFragment) data).isWorkAdding = false;
                SavingHandler handler0 = ((WorkEditFragment) data).fieldsHandler.savingHandler;
                handler0.showProgress();
                handler0.saveItem(-1L, true, false);
                break;
            case 1:
                ((WorkEditFragment) data).isWorkAdding = false;
                SavingHandler handler1 = ((WorkEditFragment) data).fieldsHandler.savingHandler;
                handler1.showProgress();
                handler1.saveItem(-1L, false, false);
                break;
            // RootPageMenuClickListener uses kind 2 for the published-item confirmation dialog, so
            // that dialog lands here.
            default:
                SavingHandler handler2 = (SavingHandler) data;
                ((WorkEditFragment$2) ((WorkFieldsHandler$15) handler2.host).handler.callback).fragment.isWorkAdding = false;
                handler2.showProgress();
                handler2.saveItem(-1L, false, false);
                break;
        }
    }
}
