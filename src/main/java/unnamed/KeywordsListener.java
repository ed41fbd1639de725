package unnamed;

/**
 * Stands in for the KeywordsListener type that KeywordHandler use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface KeywordsListener {
}
