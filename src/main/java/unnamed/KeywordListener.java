package unnamed;

/**
 * Stands in for the KeywordListener type that KeywordsWatcher uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface KeywordListener {
}
