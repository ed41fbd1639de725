package unnamed;

/**
 * Stands in for the FavoriteCollectionsModel type that FavoriteCollectionsViewModel, LoadCollectionsAction, UpdateCollectionAction use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FavoriteCollectionsModel {
}
