package unnamed;

/**
 * Stands in for the FilterPanelListener type that MasterShopFilterListener, MasterShopFilterPanelHandler use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FilterPanelListener {
}
