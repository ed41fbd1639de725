package unnamed;

/**
 * Stands in for the DealsRouter interface that PurchasesRouter and SalesRouter implement: the members
 * its implementors override, as written there.
 */
public interface DealsRouter {
    void navigate();
}
