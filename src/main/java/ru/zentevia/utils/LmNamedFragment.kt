/*
 * Base fragment that answers every named-fragment callback with false or a no-op, so subclasses
 * override only the ones they need.
 */
package ru.zentevia.utils

import ru.zentevia.fragment.main.NamedFragmentCallback

abstract class LmNamedFragment : LmFragment(), NamedFragmentCallback {

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun onResumeFragment() {}

    override fun notifyBackPressed() {}
}
