package unnamed;

/**
 * Stands in for the MultiItemsSelectedListener type of the empty object FilterFieldWithTags hands to FilterTagAdapter. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface MultiItemsSelectedListener {
}
