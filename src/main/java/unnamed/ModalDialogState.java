package unnamed;

/**
 * Stands in for the ModalDialogState type of FistStepBasketUIState's modalDialog. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface ModalDialogState {
}
