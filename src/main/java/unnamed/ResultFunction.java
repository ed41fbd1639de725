/*
 * Combines ResultMapper2 and ValueMapper through apply, and adds a get that may throw
 * ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface ResultFunction extends ResultMapper2, ValueMapper {
    @Override
    Object apply(Object input);

    Object get(Object key) throws ExecutionException;
}
