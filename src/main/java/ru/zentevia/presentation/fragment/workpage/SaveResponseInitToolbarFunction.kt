/*
 * Sets the fragment's entity item cid from the given value, using 0 for null; nothing changes when
 * entityItem is null.
 */
package ru.zentevia.presentation.fragment.workpage

import unnamed.ValueFunction

class SaveResponseInitToolbarFunction(private val fragment: WorkPageFragment): ValueFunction {
    override fun invoke(it: Any?): Any {
        fragment.entityItem?.cid = it as Long? ?: 0L
        return Unit
    }
}
