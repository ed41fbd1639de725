/*
 * Stores a list under a string key and reads values back by name.
 */
package unnamed;

import java.util.ArrayList;

public interface ParameterStore {
    Object storeParams(String key, ArrayList list);

    Object getParam(String param);
}
