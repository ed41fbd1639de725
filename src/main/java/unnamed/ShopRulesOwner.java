package unnamed;

/**
 * Stands in for the owner handle ShopRulesFragmentViewModel takes (ShopRulesFragment passes an
 * empty object). The app's code neither calls nor overrides a member of it.
 */
public interface ShopRulesOwner {
}
