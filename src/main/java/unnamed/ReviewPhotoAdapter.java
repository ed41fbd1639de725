package unnamed;

/**
 * Stands in for the ReviewPhotoAdapter class that ReviewItemsListAdapter and its view holder take
 * (ReviewItemsListView builds an object of it). The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public abstract class ReviewPhotoAdapter {
}
