/*
 * Callback taking a map, a no-argument action and a DefaultValueProvider2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public interface MapResultHandler {
    void dispatch(Map map, Function0 action, DefaultValueProvider2 valueProvider);
}
