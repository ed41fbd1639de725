package unnamed;

/**
 * Stands in for the router type shared by the auth-variant and shop-rules screens
 * (ImplScreenNavigator, ShopRulesFragmentRouter). Callers only cast it or use extension functions,
 * so it declares no members.
 */
public interface ScreenRouter {
}
