package unnamed;

/**
 * Stands in for the KeywordCallback type KeywordHandler takes. The handler calls no member of it:
 * it casts the callback to FragmentKeywordCallback, which implements it, to reach the fragment.
 */
public interface KeywordCallback {
}
