/*
 * Builds a new Throwable of the constructor's class around a given throwable. It chooses one of
 * four constructor shapes by factoryType and links the given throwable as the cause. Failures from
 * reflection or from initCause escape unchanged through rethrow$.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ExceptionFactory implements ValueFunction {
    public final Constructor constructor;
    public final int factoryType;

    public ExceptionFactory(Constructor constructor, int i) {
        this.factoryType = i;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Type 0 expects a (String, Throwable) constructor, 1 a (String) constructor, 2 a
            // (Throwable) constructor, and any other value a no-arg constructor; a shape that does
            // not match makes newInstance throw.
            switch (this.factoryType) {
                case 0:
                    Throwable th = (Throwable) obj;
                    Object newInstance = this.constructor.newInstance(new Object[]{th.getMessage(), th});
                    newInstance.getClass();
                    return (Throwable) newInstance;
                case 1:
                    Throwable th2 = (Throwable) obj;
                    Object newInstance2 = this.constructor.newInstance(new Object[]{th2.getMessage()});
                    newInstance2.getClass();
                    Throwable th3 = (Throwable) newInstance2;
                    // initCause throws IllegalStateException if the constructor already set a
                    // cause. For example, given an IOException with message "disk", type 1 yields
                    // a new instance with message "disk" whose cause is that IOException.
                    th3.initCause(th2);
                    return th3;
                case 2:
                    Throwable th4 = (Throwable) obj;
                    Object newInstance3 = this.constructor.newInstance(new Object[]{th4});
                    newInstance3.getClass();
                    return (Throwable) newInstance3;
                default:
                    Throwable th5 = (Throwable) obj;
                    Object newInstance4 = this.constructor.newInstance();
                    newInstance4.getClass();
                    Throwable th6 = (Throwable) newInstance4;
                    th6.initCause(th5);
                    return th6;
            }
        } catch (Throwable th7) {
            throw rethrow$(th7);
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
