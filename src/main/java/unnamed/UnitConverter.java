/*
 * Float helpers for font scale, durations, clamping and time-based interpolation.
 */
package unnamed;

public interface UnitConverter {

    float getFontScale();

    long durationOf(float value);

    float coerceIn(float max,float min);

    float valueAt(float value, long time);

    float lerp(float start,float stop, long time);
}
