/*
 * Callback for value changes of a range seek bar, given a Boolean flag and the minimum and maximum
 * values.
 */
package ru.zentevia.ui.view.seekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void rangeSeekBarValueChanged(Boolean left, Number minVal, Number maxVal);
}
