/*
 * Read-only accessors for nanosecond frame times plus offset, progress, scale and velocity.
 */
package unnamed;

public interface FrameTimings {
    long getDurationNanos();

    long getFrameTimeNanos();

    long getLastFrameNanos();

    float getOffset();

    float getProgress();

    float getScale();

    float getVelocity();
}
