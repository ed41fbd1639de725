package unnamed;

/**
 * Stands in for the OwnShopClickTarget type that OwnShopUiHandler$createAdapter$1 implements and ViewHolderOwnShop holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface OwnShopClickTarget {
}
