package unnamed;

import kotlin.time.Duration;

public interface TimedSettings {
    /**
     * Every getter returns a boxed or object type, so any of them may return null.
     */
    Boolean isEnabled();

    Duration getTimeout();

    Double getScale();

    Object resolve(ResumeCallback callback);
}
