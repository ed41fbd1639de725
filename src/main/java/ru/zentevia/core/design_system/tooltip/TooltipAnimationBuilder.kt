/*
 * Keeps a one-way lock: after lock runs, every later checkNotLocked call throws
 * IllegalStateException.
 */
package ru.zentevia.core.design_system.tooltip

class TooltipAnimationBuilder {

    private var locked = false

    internal fun checkNotLocked() {
        if (locked) {
            error("Builder cannot be modified")
        }
    }

    companion object {

        /**
         * Checks before setting the flag, so locking an already locked builder also throws.
         */
        private fun TooltipAnimationBuilder.lock() = apply {
            checkNotLocked()
            locked = true
        }

        init {
            TooltipAnimationBuilder().lock()
            TooltipAnimationBuilder().apply {
                checkNotLocked()
                checkNotLocked()
            }.lock()
        }
    }
}
