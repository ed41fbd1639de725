package unnamed;

/**
 * Stands in for the PayLinkReceiver type that PayLinkCallback implements. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PayLinkReceiver {
}
