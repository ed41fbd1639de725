package unnamed;

/**
 * Stands in for the FilterTextListener type that AutocompleteClearTextView uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FilterTextListener {
}
