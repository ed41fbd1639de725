/*
 * Declares one callback that takes a Compose lambda implementation, a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ComposableLambdaInvoker {
    void invoke(ComposableLambdaImpl composableLambdaImpl, Composer composer, int i);
}
