/*
 * Static helpers that always throw the named exception with the given message. The Void-returning
 * variants let a caller use the call as an expression, since they never return normally.
 */
package unnamed;

public abstract class Checks {

    public static final void failIllegalArgument(String message) {

        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalArgumentNothing(String message) {

        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {

        throw new IllegalStateException(message);
    }

    public static final Void failIllegalStateNothing(String message) {

        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {

        throw new IndexOutOfBoundsException(message);
    }
}
