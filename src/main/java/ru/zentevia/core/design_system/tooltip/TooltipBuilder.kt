/*
 * Holds tooltip settings as public mutable fields with defaults, plus an id that the no-arg
 * constructor takes from a shared counter. While locked is true, checkNotLocked and checkNotBuilt
 * throw IllegalStateException.
 */
package ru.zentevia.core.design_system.tooltip

import android.graphics.Color
import android.view.View
import ru.zentevia.core.listeners.TooltipCallback
import unnamed.ValueFunction

class TooltipBuilder(val instanceId: Int) {

    /**
     * Takes the counter's value and then increments it, so the first three builders made this way
     * get ids 0, 1 and 2.
     */
    constructor() : this(instanceCounter++)

    @JvmField var anchorView: View? = null

    @JvmField var gravity: LmTooltip.Gravity? = null

    @JvmField var offset: Int = 0

    @JvmField var duration: Long = 0

    @JvmField var dismissOnTouch: Boolean = false

    @JvmField var outsideTouchable: Boolean = false

    @JvmField var callback: TooltipCallback? = null

    @JvmField var locked = false

    @JvmField var animation: TooltipAnimationBuilder? = null

    @JvmField var layoutRes = 2131558519

    @JvmField var backgroundColor: Int = Color.WHITE

    @JvmField var themeAttr: Int = 2130970294

    // Set by TooltipUtils: close flags, show time, content layout and its filler, width (TooltipWidth size or px).
    @JvmField var closePolicy: Int = 0

    @JvmField var showDuration: Long = 0

    @JvmField var layoutId: Int = 0

    @JvmField var contentCallback: ValueFunction? = null

    @JvmField var showArrow: Boolean = true

    @JvmField var overlayStyle: Int = 0

    @JvmField var closeAfterTouch: Boolean = false

    @JvmField var closeAnimation: Boolean = false

    @JvmField var width: Int = 0

    // Reports an error when a locked builder is modified
    fun checkNotLocked() {
        if (!locked) {
            return
        }
        error("Builder cannot be modified")
    }

    /**
     * Runs the same lock check as checkNotLocked.
     */
    fun checkNotBuilt() = checkNotLocked()

    companion object {
        // Shared by all instances; only the no-arg constructor advances it.
        private var instanceCounter = 0
    }
}
