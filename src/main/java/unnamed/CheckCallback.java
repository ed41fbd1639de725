package unnamed;

/**
 * Stands in for the CheckCallback type that RadioBtnViewHolder, SecureDeliveryFragmentAdapter use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CheckCallback {
}
