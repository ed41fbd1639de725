// Stand-in for Anko's Fragment.UI (org.jetbrains.anko:anko-support-v4, not served here), for the
// AndroidX Fragment: builds a layout with the fragment as owner; its root is AnkoContext.view.
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.AnkoContext

fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
    AnkoContext.create(requireContext(), this).apply(init)
