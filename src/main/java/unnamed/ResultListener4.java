/*
 * Declares a single callback that receives a ResultEvent.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(ResultEvent resultEvent);
}
