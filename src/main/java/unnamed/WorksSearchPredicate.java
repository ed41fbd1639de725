/*
 * Adapts a MultiActionLambda to java.util.function.Predicate. test hands the object to the
 * delegate and unboxes its result as the answer, so and, negate and or compose as with any
 * Predicate.
 */
package unnamed;


import java.util.function.Predicate;

import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;

public final class WorksSearchPredicate implements Predicate {
    public final MultiActionLambda delegate;

    public WorksSearchPredicate(MultiActionLambda delegate) {
        this.delegate = delegate;
    }

    /**
     * and, negate and or only forward to the interface's default implementations, which call back
     * into test.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        final WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
        // The delegate must return a Boolean: a null result throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        return (Boolean) this.delegate.invoke(obj);
    }
}
