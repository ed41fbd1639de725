/*
 * Supplies the three pages of the pager shown after a shop is created, inflating one layout per
 * position and wiring its buttons. Each page button first calls the dismissFragment callback and
 * then navigates, either to OwnShopFragment through the weakly held activity or to a web page.
 * Pages are created on demand in instantiateItem, attached to the container there and removed in
 * destroyItem, and isViewFromObject works because the page view itself serves as the key object.
 */
package ru.zentevia.fragment.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.lang.ref.WeakReference

import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.utils.ext.openLinkInBrowser
import ru.zentevia.utils.ext.put

internal class AfterShopCreatingAdapter(
        private val activity: WeakReference<MainActivity>,
        private val owner: MainActivity,
        private val dismissFragment: () -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Positions 0 and 1 get listeners; any other position, which with a count of 3 can only be
        // 2, shows the last page with no buttons wired.
        val view: View = when (position) {
            0 -> {
                inflater.inflate(R.layout.fragment_after_shop_creating_step_one, container, false).apply {
                    findViewById<View>(R.id.add_work).setOnClickListener {
                        Bundle().put("need_create_shop_key", true)
                        dismissFragment()
                        val fragment = OwnShopFragment.newInstance()
                        fragment.firstWorkCreating = true
                        // The dialog is already dismissed at this point; if the weak reference has
                        // been cleared, get() is null and no screen opens.
                        activity.get()?.openFragmentForce(fragment)
                    }

                    // Dismisses the dialog, then opens the club cards page in the browser using
                    // the container's context.
                    findViewById<View>(R.id.know_more).setOnClickListener {
                        dismissFragment()
                        container.context.openLinkInBrowser("https://www.zentevia.ru/clubcards")
                    }
                }
            }
            1 -> {
                inflater.inflate(R.layout.fragment_after_shop_creating_step_two, container, false).apply {
                    findViewById<View>(R.id.add_work).setOnClickListener{
                        dismissFragment()
                        // Opens the loyalty program page inside the app through the strongly held
                        // owner rather than the weak reference.
                        owner.openLinkFragment("https://www.zentevia.ru" + "/loyaltyprogram", true, true)
                    }
                }
            }
            else -> {
                inflater.inflate(R.layout.fragment_after_shop_creating_step_three, container, false)
            }
        }

        // Inflation used attachToRoot false, so the page must be added here; destroyItem removes
        // the same view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Must stay in step with the when branches above, which cover positions 0, 1 and 2.
     */
    override fun getCount(): Int = 3

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
