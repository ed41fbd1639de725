/*
 * Declares callbacks for integer progress updates and for completion.
 */
package unnamed;

public interface ProgressCallback2 {
    void onComplete();

    void onProgress(int progress);
}
