package unnamed;

/**
 * Stands in for the LinkHandler type WorkFieldsHandlerCallbacks implements (the callback
 * WorkFieldsHandler gives ArticleMarketplaceHandler). The app's code calls no member of it, so it
 * declares none.
 */
public interface LinkHandler {
}
