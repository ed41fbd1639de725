/*
 * Holds a mutable integer of close flags, 0 unless given; the companion creates preset policies
 * when it loads.
 */
package ru.zentevia.core.design_system.tooltip

class ClosePolicy(var closeFlags: Int = 0) {

    companion object {
        // Preset policies
        init {
            ClosePolicy(0)
            ClosePolicy(10)
            ClosePolicy(2)
            ClosePolicy(20)
            ClosePolicy(4)
            ClosePolicy(6)
            ClosePolicy(30)
        }
    }
}
