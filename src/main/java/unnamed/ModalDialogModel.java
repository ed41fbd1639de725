package unnamed;

/**
 * Stands in for the ModalDialogModel type of SecondStepBasketUIState's modalDialog, which holds SecondStepModalDialog's members (ModalDialogs). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface ModalDialogModel {
}
