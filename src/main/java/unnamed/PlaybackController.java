/*
 * Declares start, stop, release and a seekTo that takes a ContinuationFrame and returns an Object.
 */
package unnamed;

public interface PlaybackController {
    void release();

    Object seekTo(ContinuationFrame continuation);

    void start();

    void stop();
}
