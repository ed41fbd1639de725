/*
 * DensityLayoutScope that also reports a time in milliseconds.
 */
package unnamed;

public interface TimedSource extends DensityLayoutScope {
  long getTimeMillis();
}
