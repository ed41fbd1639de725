package unnamed;

/**
 * Stands in for the KeywordsWatcherListener type of the object that KeywordHandler (given to KeywordsWatcher) builds with an empty body, where a
 * KeywordListener is taken; so it is one, and adds no members.
 */
public interface KeywordsWatcherListener extends KeywordListener {
    /**
     * The KeywordHandler whose input this listener watches (KeywordsWatcher reads it to act on the
     * text). Typed Object so this built file does not name the kept-out handler.
     */
    Object getKeywordHandler();
}
