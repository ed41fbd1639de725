/*
 * Immutable screen point with a duration: of() builds a valid sample, and the public no-argument
 * constructor gives an invalid sample with every value at zero.
 */
package userx;

public class CoordinateSample {
  public final boolean valid;
  public final int x;
  public final int y;
  public final int duration;

  private CoordinateSample(boolean tag, int sampleX, int sampleY, int dur) {
    valid = tag;
    x = sampleX;
    y = sampleY;
    duration = dur;
  }

  public CoordinateSample() {
    valid = false;
    x = 0;
    y = 0;
    duration = 0;
  }

  public static CoordinateSample of(int sampleX, int sampleY, int dur) {
    return new CoordinateSample(true, sampleX, sampleY, dur);
  }
}
