package unnamed;

/**
 * Stands in for the ModalDialog type that SecondStepModalDialog's members implement; they are stored as SecondStepBasketUIState's ModalDialogModel, so it is one. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface ModalDialog extends ModalDialogModel {
}
