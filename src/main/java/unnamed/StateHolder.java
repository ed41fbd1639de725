/*
 * Marks a type as an ObservableDisposer without adding any members.
 */
package unnamed;

public interface StateHolder extends ObservableDisposer {
}
