package unnamed;

/**
 * Stands in for the DraftAdapterCallback type that DraftAdapterListener uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DraftAdapterCallback {
}
