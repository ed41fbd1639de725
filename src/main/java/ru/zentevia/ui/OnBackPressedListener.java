/*
 * Back-press handler contract; once defaults to true, so implementers need only write
 * onBackPressed.
 */
package ru.zentevia.ui;

public interface OnBackPressedListener {

    boolean onBackPressed();

    default boolean once() {
        return true;
    }
}
