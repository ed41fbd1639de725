/*
 * A ResultObserver that can also report whether it is ready.
 */
package unnamed;

public interface ReadinessCheck extends ResultObserver {
    boolean isReady();
}
