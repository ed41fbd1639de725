/*
 * Bound function object for WorkPageFragment.updateLastSeenImage: on invoke it moves the image
 * pager to the given position.
 */
package ru.zentevia.presentation.fragment.workpage

import androidx.viewpager2.widget.ViewPager2
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.zentevia.databinding.FragmentWorkPageBinding
import unnamed.ValueFunction

internal class LastSeenImageFunction constructor(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    WorkPageFragment::class.java,
    "updateLastSeenImage",
    "updateLastSeenImage(Ljava/lang/Integer;)V",
    0
), ValueFunction {
    operator override fun invoke(p1: Any?): Any{
        val number: Int? = p1 as Int?
        val fragment = receiver as WorkPageFragment
        if (number != null) {
            val binding: FragmentWorkPageBinding? = fragment.binding
            // A null number, binding or pager ends the call without changing anything.
            if (binding != null) {
                val imagePager: ViewPager2? = binding.imagePager
                // Passing false jumps straight to the page without a smooth-scroll animation.
                imagePager?.setCurrentItem(number, false)
            }
        }
        return Unit
    }
}
