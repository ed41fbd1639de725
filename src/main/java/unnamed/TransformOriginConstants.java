/*
 * Holds a zero constant; loading the class also passes one string to CollectionsKt.G and drops the
 * result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class TransformOriginConstants {
    public static final int value;

    static {
        value = 0;
        CollectionsKt.G("TransformOriginInterruptionHandling");
    }
}
