package unnamed;

import java.util.Map;

/**
 * dispatch receives the map together with an action and a value provider.
 */
public interface MapResultHandler {
    void dispatch(Map map, NoArgAction2 action, DefaultValueProvider2 valueProvider);
}
