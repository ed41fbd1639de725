package unnamed;

/**
 * Stands in for the view type ConfirmPaymentFragment implements and its Presenter holds.
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface ViewRef {
}
