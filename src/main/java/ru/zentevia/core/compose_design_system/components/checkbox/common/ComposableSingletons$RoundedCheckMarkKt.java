/*
 * Builds one shared Compose lambda when the class is initialised: a ComposableLambdaSwitch created
 * with argument 9 is wrapped in a ComposableLambdaImpl and stored in the static field
 * roundedCheckMarkLambda.
 */
package ru.zentevia.core.compose_design_system.components.checkbox.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableLambdaSwitch;

public final class ComposableSingletons$RoundedCheckMarkKt {
    public static final ComposableSingletons$RoundedCheckMarkKt instance = new ComposableSingletons$RoundedCheckMarkKt();
    public static final ComposableLambdaImpl roundedCheckMarkLambda;

    static {
        ComposableLambdaSwitch content = new ComposableLambdaSwitch(9);
        roundedCheckMarkLambda = new ComposableLambdaImpl(2073714333, false, content);
    }
}
