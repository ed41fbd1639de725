package unnamed;

/**
 * Stands in for the RequestCallback type that FeedbackWorkRequestController holds (it casts it to
 * FeedbackWorkFragmentOnCreateView3) and FeedbackWorkFragment builds an object of. The app's code
 * neither calls nor overrides a member of it, so it declares none.
 */
public interface RequestCallback {
}
