/*
 * Merges into a Map using two ScreenActionThunk values in a single call.
 */
package unnamed;

import java.util.Map;

public interface MapPairConsumer {
    void merge(Map map, ScreenActionThunk screenActionThunk, ScreenActionThunk screenActionThunk2);
}
