/*
 * Callback taking a raw Map together with two DefaultCallbackLambda result handlers.
 */
package unnamed;

import java.util.Map;

public interface MapTransformer {
    void accept(Map map, DefaultCallbackLambda firstResult, DefaultCallbackLambda secondResult);
}
