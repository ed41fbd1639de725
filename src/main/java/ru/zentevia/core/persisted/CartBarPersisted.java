/*
 * Holds a static Persisted store, assigned from outside, behind a singleton INSTANCE that only
 * this class can construct.
 */
package ru.zentevia.core.persisted;

import ru.zentevia.persisted.Persisted;

public final class CartBarPersisted {

    public static Persisted persisted;

    public static final CartBarPersisted INSTANCE = new CartBarPersisted();

    private CartBarPersisted() {
    }

}
