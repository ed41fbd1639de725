package unnamed;

/**
 * The reload and progress callbacks are settable, so the caller may replace them.
 */
public interface SecureDeliveryView {
    ValueFunction getReload();

    ValueFunction getShowProgress();

    void loadSecureDeliveryFragment(ValueFunction resultHandler, NoArgAction2 action);

    void setReload(ValueFunction function);

    void setShowProgress(ValueFunction function);
}
