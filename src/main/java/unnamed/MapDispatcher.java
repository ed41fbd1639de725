/*
 * Declares one method that takes a Map together with a confirm callback and a cancel callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public interface MapDispatcher {
    void dispatch(Map map, IndexedLambdaFunction onConfirm, Function0 onCancel);
}
