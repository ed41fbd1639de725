/*
 * Callback contract that receives a string-keyed map and two ConstantSupplier instances.
 */
package unnamed;

import java.util.Map;

public interface ConfigApplier {
    void apply(Map<String, Object> map, ConstantSupplier m1, ConstantSupplier m2);
}
