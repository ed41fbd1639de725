/*
 * Interface with one method that takes no arguments and returns nothing, so a Java lambda can
 * implement it.
 */
package ru.zentevia.utils.ext;

public interface OnUiThreadJavaLambdaSupport {
    void onUi();
}
