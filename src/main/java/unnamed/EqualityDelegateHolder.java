/*
 * Holds one shared instance of Coil's default model equality delegate.
 */
package unnamed;

import coil.compose.EqualityDelegateKt$DefaultModelEqualityDelegate$1;

public abstract class EqualityDelegateHolder {
    public static final EqualityDelegateKt$DefaultModelEqualityDelegate$1 defaultEqualityDelegate = new EqualityDelegateKt$DefaultModelEqualityDelegate$1();
}
