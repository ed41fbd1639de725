/*
 * Single-method callback that is handed a float progress value named percent.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(float percent);
}
