package ru.zentevia.core.design_system.tooltip

import android.graphics.Color
import android.view.View
import ru.zentevia.core.listeners.TooltipCallback
import unnamed.ErrorUtils
import unnamed.TooltipAnimation

class TooltipBuilder(val instanceId: Int) {

    /**
     * Ids come from a shared counter, so builders made this way get 0, 1, 2 in creation order.
     */
    constructor() : this(instanceCounter++)

    var anchorView: View? = null

    var gravity: LmTooltip.Gravity? = null

    var offset: Int = 0

    var duration: Long = 0

    var dismissOnTouch: Boolean = false

    var outsideTouchable: Boolean = false

    var callback: TooltipCallback? = null

    /**
     * Only checkNotLocked reads this flag; the property setters shown never consult it.
     */
    var locked = false

    var animation: TooltipAnimation? = null

    var layoutRes = 2131558519

    var backgroundColor: Int = Color.WHITE

    var themeAttr: Int = 2130970294

    // Reports an error when a locked builder is modified
    fun checkNotLocked() {
        if (!locked) {
            return
        }
        ErrorUtils.illegalState("Builder cannot be modified")
    }

    companion object {
        private var instanceCounter = 0
    }
}
