/*
 * Single callback that receives a ResultSource.
 */
package unnamed;

public interface ResultSourceListener {
    void onResult(ResultSource source);
}
