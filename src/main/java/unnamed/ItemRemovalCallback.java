package unnamed;

/**
 * Stands in for the ItemRemovalCallback type that AttachImagesAdapter, AttachImagesPanel$1 use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ItemRemovalCallback {
}
