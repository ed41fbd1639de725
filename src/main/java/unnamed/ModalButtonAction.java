package unnamed;

import ru.zentevia.core.networking.entities.CustomModalButtonData;

/**
 * Stands in for the action behind a button of a custom modal dialog (CustomDialogActionProvider
 * keeps one per action id). Written from its implementers in core/utils/dialog/customdialog.
 */
public interface ModalButtonAction {
    void perform(CustomModalButtonData data, DeferredUnitAction onActionSuccess, DeferredUnitAction onActionCancel);
}
