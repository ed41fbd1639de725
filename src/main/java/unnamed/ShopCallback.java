package unnamed;

/**
 * Stands in for the callback OwnShopFilterHandler takes (ShopFragment passes an object); the
 * member is the one that object overrides.
 */
public interface ShopCallback {
    void onRootSectionsRequested();
}
