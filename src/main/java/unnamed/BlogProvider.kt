/*
 * Supplies a value taken from a BlogFragment, chosen by the caseIndex fixed at construction: 0
 * gives the activity behind the fragment's owner reference, 1 its binding, and any other index the
 * fragment itself.
 */
package unnamed

import java.lang.ref.Reference
import ru.zentevia.MainActivity
import ru.zentevia.databinding.FragmentBlogBinding
import ru.zentevia.presentation.fragment.blog.BlogFragment

class BlogProvider(
    val blogFragment: BlogFragment,
    val caseIndex: Int
):ValueProvider<Any?> {
    override fun invoke(): Any? {
        val pub: Any?
        when (caseIndex) {
            0 -> {
                val blogFragment = this.blogFragment
                val ref: Reference<*> = blogFragment.owner
                // Gives null once the reference has been cleared, and throws ClassCastException if
                // the referent is not a MainActivity.
                pub = ref.get() as MainActivity?
            }
            1 -> {
                val blogFragment2 = this.blogFragment
                val binding: FragmentBlogBinding = blogFragment2.binding
                pub = binding
            }
            else -> {
                val fragment = this.blogFragment
                pub = fragment
            }
        }
        return pub
    }
}
