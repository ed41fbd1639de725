/*
 * Returns the same fragment it was constructed with on every invoke call.
 */
package ru.zentevia.presentation.fragment.workpage

import androidx.fragment.app.Fragment
import unnamed.NoArgAction2

class FragmentProvider(private val fragment: Fragment) : NoArgAction2 {
    override fun invoke(): Any {
        return fragment
    }
}
