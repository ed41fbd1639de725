/*
 * Listener pair: validate accepts or rejects a query string, and pick receives a chosen
 * LambdaDispatcher.
 */
package unnamed;

public interface SearchSuggestionListener {
    void pick(LambdaDispatcher dispatcher);

    boolean validate(String query);
}
