package unnamed;

/**
 * Stands in for the OnItemDeletedListener type that AttachImagesPanel holds (AttachImagesAdapter casts it to CallbackDispatcher2). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface OnItemDeletedListener {
}
