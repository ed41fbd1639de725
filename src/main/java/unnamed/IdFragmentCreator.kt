/*
 * Stands in for the IdFragmentCreator that MainActivityLoginCallback gives to the cicerone
 * FragmentScreen "blog_ser_screen_key" (kind 2, the only one built): the blog of the user id, with
 * "user_id" in its arguments as MainActivity's BLOG_FRAGMENT redirect sets it.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import ru.zentevia.presentation.fragment.blog.BlogFragment

class IdFragmentCreator(private val userId: Long, private val kind: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = BlogFragment().apply {
        arguments = Bundle().apply { putLong("user_id", userId) }
    }
}
