/*
 * Declares one callback that takes a Map and two ConstantSupplier values.
 */
package unnamed;

import java.util.Map;

public interface MapConsumer {
    void accept(Map map, ConstantSupplier first, ConstantSupplier second);
}
