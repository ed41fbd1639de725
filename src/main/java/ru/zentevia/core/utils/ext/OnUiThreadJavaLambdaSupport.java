/*
 * Single-method callback so Java code can pass a UI-thread action.
 */
package ru.zentevia.core.utils.ext;

public interface OnUiThreadJavaLambdaSupport {
    void onUi();
}
