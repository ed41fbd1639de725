/*
 * Gives the blog fragment its views from the binding, sizes and inflated layouts from the host
 * activity, and navigation to a topic page. The binding lambda is called on each access and is
 * typed non-null. The activity is held weakly, so helpers that need it return 0, null or nothing
 * when it has been collected. fragment() is called each time for arguments, resources and context.
 */
package ru.zentevia.view.blog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.ref.WeakReference
import ru.zentevia.R
import ru.zentevia.databinding.FragmentBlogBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.topic.TopicPageFragment
import ru.zentevia.persisted.User
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.view.topicfooter.ActionsFooterPresenter

class BlogPresenter(
    val binding: () ->FragmentBlogBinding,
    val fragment: () -> Fragment,
    val actionsFooterPresenter: () -> ActionsFooterPresenter
) {

    /**
     * Set in init by a cast that throws if the fragment has no activity or its activity is not a
     * MainActivity.
     */
    private val owner: WeakReference<MainActivity>

    init {
        owner = WeakReference(fragment().activity as MainActivity)
    }



    fun receiveUserUd(): Long{
        // Without arguments the current user's id is used. With arguments but no "user_id" key,
        // the result is 0.
        val arguments = fragment().arguments ?: return User.getUserId()
        return arguments.getLong("user_id")
    }


    fun moveOnTopicPage(topicId: Long, type: Int) {
        // Skips building the bundle when the activity is already gone.
        if (owner.get() == null) return
        val topicBundle = Bundle()
        topicBundle.putLong("topic_id", topicId)
        topicBundle.putInt("topic_page_type", type)
        val topicPageFragment = TopicPageFragment.newInstance(topicBundle)
        owner.get()?.openFragmentForce(topicPageFragment)
    }

    fun invalidateOptionsMenu() {
        owner.get()?.invalidateOptionsMenu()
    }

    fun blogRecycler(): RecyclerView {
        return binding.invoke().recyclerView
    }

    fun drawableDefaultPadding(): Int {
        return owner.get()?.resources?.getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding)?:0
    }

    fun swipeRefreshLayout(): SwipeRefreshLayout {
        return binding.invoke().refreshLayout
    }

    fun blogPage(): RelativeLayout {
        return binding.invoke().container
    }

    fun blogFilter(): View {
        return binding.invoke().headerLayout
    }

    fun inflateRelationsDialog(): View? {
        // Inflated with a null parent, so the layout params on the XML root are not applied.
        return owner.get()?.layoutInflater?.inflate(R.layout.relations_dialog, null)
    }

    fun blogFilterDialogHeight(): Int {
        return owner.get()?.resources?.getDimensionPixelOffset(R.dimen.blog_filter_dialog_height)?: 0
    }

    fun blogScreenWidth(): Int {
        val resources = owner.get()?.resources ?: return 0
        val padding = resources.getDimensionPixelOffset(R.dimen.option_dialog_side_margin)
        // Margin on both sides: a screen 1080 px wide with a 32 px margin gives 1080 - 64 = 1016.
        return resources.displayMetrics.widthPixels - padding * 2
    }

    fun blogFilterTypeCaption(): Button {
        return binding.invoke().button
    }

    fun noConnectionHolder(): NoConnectionHolder? {
        return binding.invoke().noConnection?.holder
    }

    fun blogNoFoundTypes(): Array<String> {
        return fragment().resources.getStringArray(R.array.blog_not_found_types)
    }

    fun context(): Context {
        // Throws if the fragment is not attached.
        return fragment().context!!
    }

}
