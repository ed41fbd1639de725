package unnamed;

/**
 * Stands in for the ActionSource type: the router the common actions, MainScreenViewModel,
 * MainBrandFragmentViewModel, MoneyBoxViewModel and FavoriteActionHandler take, which
 * CommonRouterImpl implements. The app's code calls no member through it (the actions cast it to
 * CommonRouterImpl), so it declares none.
 */
public interface ActionSource {
}
