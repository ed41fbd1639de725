package unnamed;

/**
 * Stands in for the FavoriteViewHolder type that FavoriteCollectionsViewImpl, FavoriteCollectionsViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FavoriteViewHolder {
}
