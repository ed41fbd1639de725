package unnamed;

/**
 * Stands in for the CheckableHintItem type that AnnounceRulesTextView uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CheckableHintItem {
}
