package unnamed;

/**
 * Stands in for the DraftItemClickListener type that DraftAdapter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DraftItemClickListener {
}
