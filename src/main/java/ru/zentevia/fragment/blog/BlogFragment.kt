/*
 * Hosts a blog screen inside MainActivity: it inflates a data-bound layout, then, once the
 * activity exists, wires a presenter, an actions-footer presenter and a view model built with a
 * repository. Arguments decide the screen's identity: with no bundle it is a root screen using the
 * own-blog names, while a bundle carries a user id that is compared with the stored user id to
 * pick own-blog or other-blog screen and analytics names. The presenters reach the binding, the
 * fragment and the activity through lambdas, so they read these values when called rather than at
 * construction. The view model is released in onDestroy.
 */
package ru.zentevia.fragment.blog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import ru.zentevia.R
import ru.zentevia.databinding.FragmentBlogBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.persisted.User
import ru.zentevia.repository.blog.BlogRepository
import ru.zentevia.view.blog.BlogPresenter
import ru.zentevia.view.topicfooter.ActionsFooterPresenter
import ru.zentevia.viewmodel.blog.BlogViewModel

class BlogFragment : Fragment(), NamedFragmentCallback{

    private lateinit var binding: FragmentBlogBinding
    private var viewModel: BlogViewModel? = null
    private lateinit var blogPresenter: BlogPresenter
    private lateinit var owner: WeakReference<MainActivity>

    companion object {
        const val TAG = "BLOG_FRAGMENT"
        const val BLOG_USER_ID = "user_id"

        fun newInstance(bundle: Bundle) : BlogFragment {
            return BlogFragment().apply {
                arguments = bundle
            }
        }

        fun newInstance() = BlogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Turns on options-menu callbacks for this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host is not a MainActivity; the footer presenter reads the
        // activity through this weak reference, so it gets null once the activity has been
        // collected.
        owner = WeakReference(activity as MainActivity)
        val topicFooterPresenter = ActionsFooterPresenter({ owner.get() })
        // The binding lambda reads a lateinit field, so it depends on onCreateView having run
        // before any call.
        blogPresenter = BlogPresenter(
            { binding },
            { this },
            { topicFooterPresenter }
        )
        // viewModel stays null until this point, which is why onDestroy uses a safe call.
        viewModel = BlogViewModel(
            blogPresenter,
            BlogRepository { this }
        )
    }

    /**
     * A fragment created through the no-argument newInstance counts as the root screen.
     */
    override fun isRootScreen(): Boolean = arguments == null

    override fun getFragmentName(context: Context): String {
        if (arguments== null) {
            return context.getString(R.string.own_blog_screen_name )
        }
        // A bundle without this key yields 0 from getLong, and that 0 is then compared with the
        // stored user id.
        val userId = arguments!!.getLong(BLOG_USER_ID)
        return if (userId != User.getUserId()) {
          context.getString(R.string.blog_screen_name)
        } else {
            context.getString(R.string.own_blog_screen_name )
        }
    }

    override fun onResumeFragment() {

    }

    override fun canShowToolbarShadow() = true

    override fun hasNotEndedActions() = false

    override fun getAnalyticFragmentName(context: Context): String {
        if (arguments== null) {
            return context.getString(R.string.own_blog_analytics_name)
        }
        val userId = arguments!!.getLong(BLOG_USER_ID)
        return if (userId != User.getUserId()) {
            context.getString(R.string.blog_analytics_name)
        } else {
            context.getString(R.string.own_blog_analytics_name)
        }
    }

    override fun notifyBackPressed() {}

    override fun onDestroy() {
        // Skips the call if onActivityCreated never ran and no view model was built.
        viewModel?.destroy()
        super.onDestroy()
    }

}
