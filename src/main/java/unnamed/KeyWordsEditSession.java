package unnamed;

/**
 * Stands in for the KeyWordsEditSession type that WorkFieldsHandler$10 implements; WorkFieldsHandler passes it where KeyWordsFieldHandler takes a KeywordsEditSource, so it is one.
 */
public interface KeyWordsEditSession extends KeywordsEditSource {
}
