/*
 * Declares one callback that receives a ResultPayload when called.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(ResultPayload result);
}
