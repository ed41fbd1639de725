package unnamed;

import java.util.Map;

/**
 * Dispatches a map, with separate handlers for confirm and cancel.
 */
public interface MapDispatcher {
    void dispatch(Map map, IndexedLambdaFunction onConfirm, NoArgAction2 onCancel);
}
