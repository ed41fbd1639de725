/*
 * Bound function object for WorkPageFragment.onBlitzPurchaseCompleted; invoke reloads the page
 * when the purchased id equals the work_id argument.
 */
package ru.zentevia.presentation.fragment.workpage

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ValueFunction

internal class BlitzPurchaseCompletedFunction constructor(s: Any?) :
    FunctionReferenceImpl(
        1,
        s,
        WorkPageFragment::class.java,
        "onBlitzPurchaseCompleted",
        "onBlitzPurchaseCompleted(Ljava/lang/Long;)V",
        0
    ), ValueFunction {
        operator override fun invoke(p1: Any?): Any{
            val s: Long? = p1 as Long?
            val fragment = receiver as WorkPageFragment
            // requireArguments throws without an arguments bundle; e.g. purchase 42 with work_id
            // 42 reloads, while 17 or null does nothing.
            val workId = fragment.requireArguments().getLong("work_id")
            // Only a purchase of the shown work triggers a reload
            if (s != null && s == workId) {
                fragment.reloadWorkPage(true)
            }
            return Unit
        }
    }
