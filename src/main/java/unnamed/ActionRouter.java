package unnamed;

/**
 * Stands in for the ActionRouter type that BindPhoneNumberProvider, OpenAttachCardScreenAction, SecureDeliveryFragmentActionProvider and others use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ActionRouter {
}
