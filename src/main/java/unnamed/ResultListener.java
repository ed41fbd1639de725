/*
 * Receives a result object plus a flag telling whether it comes from the host fragment.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object attachments, boolean isHostFragment);
}
