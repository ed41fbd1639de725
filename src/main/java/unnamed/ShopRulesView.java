package unnamed;

/**
 * Stands in for the view type ShopRulesFragmentView implements. Callers cast to the class, so it
 * declares no member.
 */
public interface ShopRulesView {
}
