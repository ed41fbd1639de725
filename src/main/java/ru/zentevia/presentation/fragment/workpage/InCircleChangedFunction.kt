/*
 * Bound function object for WorkPageFragment.changeInCircleState: on invoke it applies an
 * InCircleChangedEvent to the shown item and the master menu handler when the event's user id is
 * the item's user.
 */
package ru.zentevia.presentation.fragment.workpage

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.presentation.fragment.workpage.handler.WorkPageMasterMenuHandler
import ru.zentevia.presentation.fragment.workpage.view.InCircleChangedEvent
import unnamed.ValueFunction

internal class InCircleChangedFunction constructor(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    WorkPageFragment::class.java,
    "changeInCircleState",
    "changeInCircleState(Lru/zentevia/presentation/fragment/workpage/view/InCircleChangedEvent;)V",
    0
), ValueFunction {
    operator override fun invoke(p1: Any?): Any{
        val event: InCircleChangedEvent? = p1 as InCircleChangedEvent?
        val fragment = receiver as WorkPageFragment
        val item: EntityItem? = fragment.item
        // A null event, or an event arriving before the fragment has an item, is ignored.
        if (item != null && event != null) {
            val inCircle = event.inCircle
            // Only the author of the shown work is affected
            if (event.userId == item.getUserId()) {
                // The item and the master menu handler, if present, get the same flag; an event
                // for another user id changes neither.
                fragment.item!!.setInCircle(inCircle)
                val handler: WorkPageMasterMenuHandler? = fragment.masterMenuHandler
                if (handler != null) {
                    handler.inCircle = inCircle
                }
            }
        }
        return Unit
    }
}
