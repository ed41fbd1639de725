/*
 * Declares five static Compose composition locals that other code reads through this class's
 * fields. Each one is a StaticProvidableCompositionLocal built in the static initializer from its
 * own ComposeProviderLambda, and the lambdas differ only in the integer passed to them, 1 through
 * 5.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Abstract with only static members, so nothing here needs an instance.
 */
public abstract class AppCompositionLocals {
    public static final StaticProvidableCompositionLocal localOne;
    public static final StaticProvidableCompositionLocal localTwo;
    public static final StaticProvidableCompositionLocal localThree;
    public static final StaticProvidableCompositionLocal localFour;
    public static final StaticProvidableCompositionLocal localFive;

    static {
        // Runs once at class initialization, and each local is assigned right after its lambda is
        // built.
        ComposeProviderLambda providerLambda = new ComposeProviderLambda(1);
        localOne = new StaticProvidableCompositionLocal(providerLambda);
        ComposeProviderLambda providerLambda2 = new ComposeProviderLambda(2);
        localTwo = new StaticProvidableCompositionLocal(providerLambda2);
        ComposeProviderLambda providerLambda3 = new ComposeProviderLambda(3);
        localThree = new StaticProvidableCompositionLocal(providerLambda3);
        ComposeProviderLambda providerLambda4 = new ComposeProviderLambda(4);
        localFour = new StaticProvidableCompositionLocal(providerLambda4);
        ComposeProviderLambda providerLambda5 = new ComposeProviderLambda(5);
        localFive = new StaticProvidableCompositionLocal(providerLambda5);
    }
}
