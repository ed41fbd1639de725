/*
 * Acts as a one-argument callback that does nothing beyond checking its argument and always
 * returns Unit. The stored index chooses the expected type: indexes 0 to 16 cast the argument to
 * Boolean, and every other index, including negatives and anything above 28, casts it to String.
 * After the cast, the argument is dereferenced, so null fails with NullPointerException and a
 * value of the wrong type fails with ClassCastException. No state is read or written beyond the
 * index, so the same instance can be invoked any number of times.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSingletonsLambda implements ValueFunction {

    /**
     * Chooses the argument type invoke expects; it is fixed at construction and never changes
     * afterwards.
     */
    public final int pageIndex;

    public ComposableSingletonsLambda(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object object1) {
        Object object = Unit.INSTANCE;
        // Every branch returns the same Unit value; the branches differ only in the cast. For
        // example, index 5 with Boolean.TRUE returns Unit, index 5 with "x" throws
        // ClassCastException, and index 30 with "x" returns Unit.
        switch (pageIndex) {
            case 0: {
                Boolean checked = (Boolean) object1;
                // Casting null to Boolean succeeds, so it is this getClass call that rejects a
                // null argument with NullPointerException.
                checked.getClass();
                return object;
            }
            case 1: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 2: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 3: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 4: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 5: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 6: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 7: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 8: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 9: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 10: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 11: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 12: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 13: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 14: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 15: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            case 16: {
                Boolean checked = (Boolean) object1;
                checked.getClass();
                return object;
            }
            // From index 17 on, the argument must be a String; a Boolean passed here throws
            // ClassCastException at the cast.
            case 17: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 18: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 19: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 20: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 21: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 22: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 23: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 24: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 25: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 26: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 27: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            case 28: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
            // Any index not listed above, including negative ones, lands here and is treated like
            // the String cases 17 to 28.
            default: {
                String text = (String) object1;
                text.getClass();
                return object;
            }
        }
    }
}
