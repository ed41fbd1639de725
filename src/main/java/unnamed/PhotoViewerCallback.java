package unnamed;

/**
 * Stands in for the PhotoViewerCallback type that PhotoViewerAdapter takes (PhotoViewerActivity
 * builds an object of it). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PhotoViewerCallback {
}
