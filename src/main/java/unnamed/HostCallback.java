/*
 * Callback whose onBeat method receives a ReadinessCheck.
 */
package unnamed;

public interface HostCallback {
    void onBeat(ReadinessCheck readinessCheck);
}
