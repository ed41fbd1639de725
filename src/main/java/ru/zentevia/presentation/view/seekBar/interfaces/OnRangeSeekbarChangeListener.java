/*
 * Callback receiving which thumb moved along with the current minimum and maximum values.
 */
package ru.zentevia.presentation.view.seekBar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void rangeSeekBarValueChanged(Boolean isLowerThumb, Number minValue, Number maxValue);
}
