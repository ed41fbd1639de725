package unnamed;

/**
 * Exposes one boolean checked state; where it is kept is up to implementations.
 */
public interface CheckedStateHolder {
    /**
     * @return The current checked state
     */
    boolean isChecked();
}
