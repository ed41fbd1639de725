package unnamed;

/**
 * Stands in for the FavoriteCollectionsRouter type that FavoriteCollectionsRouterImpl, FavoriteCollectionsViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FavoriteCollectionsRouter {
}
