/*
 * Forwards each seek bar progress change, with its fromUser flag, to the tuner's applyDiscount and
 * ignores touch start and stop.
 */
package ru.zentevia.core.utils

import android.widget.SeekBar

class DiscountTunerSeekListener(val tuner: DiscountTuner) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(tuner) {
            applyDiscount(progress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
