/*
 * Takes a RectMeasurer and returns a RectMeasurer.
 */
package unnamed;

public interface ValueTransformer {

    RectMeasurer transform(RectMeasurer rectMeasurer);
}
