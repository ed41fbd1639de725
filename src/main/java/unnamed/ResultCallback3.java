/*
 * Single-method callback handed a StatusResult through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(StatusResult result);
}
