/*
 * Builds one shared Compose lambda when the class is initialised: a ComposableLambdaSwitch created
 * with argument 0 is wrapped in a ComposableLambdaImpl and stored in checkboxContent.
 */
package ru.zentevia.core.compose_design_system.components.checkbox.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.ComposableLambdaSwitch;

public final class ComposableSingletons$CommonCheckboxKt {
    public static final ComposableSingletons$CommonCheckboxKt instance = new ComposableSingletons$CommonCheckboxKt();
    public static final ComposableLambdaImpl checkboxContent;

    static {
        ComposableLambdaSwitch content = new ComposableLambdaSwitch(0);
        checkboxContent = new ComposableLambdaImpl(1045271338, false, content);
    }
}
