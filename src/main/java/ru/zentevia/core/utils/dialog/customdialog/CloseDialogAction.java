/*
 * Modal-button action whose perform does nothing and ignores its data and callbacks;
 * CustomDialogActionProvider registers it for CLOSE_DIALOG.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import ru.zentevia.core.networking.entities.CustomModalButtonData;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class CloseDialogAction implements ModalButtonAction {
    @Override
    public final void perform(CustomModalButtonData data, DeferredUnitAction onActionSuccess,DeferredUnitAction onActionCancel) {

    }

    public CloseDialogAction() {
        super();
    }
}
