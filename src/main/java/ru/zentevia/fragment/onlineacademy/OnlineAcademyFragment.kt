/*
 * Shows a screen whose single button logs an analytics event and opens a fixed marketplace link in
 * the browser through the hosting MainActivity. A CartHandler is recreated with each view and
 * destroyed with the fragment; its callback invalidates the activity's options menu.
 */
package ru.zentevia.fragment.onlineacademy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.openLinkInBrowser

private const val ONLINE_ACADEMY_LINK = "https://www.marketplace.example/onlineacademy?utm_source=mobile&utm_medium=internal&utm_campaign=ngoa&utm_content=button"

class OnlineAcademyFragment : Fragment(), NamedFragmentCallback {

    private var cartHandler: CartHandler? = null

    /**
     * Calls made through this reference do nothing once the activity has been collected.
     */
    var weakActivity: WeakReference<MainActivity>? = null

    companion object {
        fun newInstance(): OnlineAcademyFragment {
            return OnlineAcademyFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_online_academy_holder, container, false)

        // The cast throws if the host activity is not a MainActivity.
        weakActivity = WeakReference(activity as MainActivity)
        // onCreateView can run more than once per fragment instance, so the previous handler is
        // destroyed before it is replaced.
        cartHandler?.onDestroy()
        // The context lambda is evaluated on each call and yields null while the fragment is
        // detached.
        cartHandler = CartHandler(
            { context },
            { weakActivity?.get()?.invalidateOptionsMenu() }
        )

        view.findViewById<View>(R.id.continue_button).setOnClickListener {
            AnalyticsActions.sendOnlineAcademyRedirectButton(it.context)
            weakActivity?.get()?.run {
                this.openLinkInBrowser(ONLINE_ACADEMY_LINK)
            }

        }
        return view
    }

    override fun getFragmentName(context: Context?): String? {
        return context?.getString(R.string.online_academy_holder_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context?): String? {
        return context?.getString(R.string.online_academy_holder_analytics_name)
    }

    override fun onResumeFragment() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the handler created in onCreateView.
        cartHandler?.onDestroy()
    }

    override fun canShowToolbarShadow(): Boolean = true

    override fun hasNotEndedActions(): Boolean = false

    override fun isRootScreen(): Boolean = true

    override fun notifyBackPressed() {}
}
