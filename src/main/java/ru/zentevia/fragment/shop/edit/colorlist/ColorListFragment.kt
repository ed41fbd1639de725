/*
 * Shows a color list screen: the fragment inflates its layout, hands the activity, its arguments
 * and the view to a ColorListHandler, and reacts to that handler's callbacks. A tapped color id is
 * published on RxBus under COLOR_ID_SELECTED_AUTOBUS_KEY, so subscribers to that key receive the
 * choice. The load start and finish callbacks show and hide a progress overlay. The remaining
 * members answer the NamedFragmentCallback queries with fixed values and string resources.
 */
package ru.zentevia.fragment.shop.edit.colorlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.collage.view.LmProgressViewLayout
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.common.rxBus.RxBus

class ColorListFragment : Fragment(), NamedFragmentCallback {
    /**
     * Held only so the load callbacks can show and hide the overlay; it stays null until
     * onViewCreated runs.
     */
    private var progressView: LmProgressViewLayout? = null

    //
    // ─── LIFECYCLE ──────────────────────────────────────────────────────────────────
    //
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_color_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.progress_bar_layout)
        // Requires the fragment to be attached and to carry arguments, which newInstance sets;
        // either !! throws otherwise. The handler gets the listener below and is not stored by the
        // fragment.
        ColorListHandler(activity!! as Activity, arguments!!, view, object : ColorListHandler.ColorListHandlerListener {
            override fun onColorItemPressed(colorId: Int) {
                RxBus.publish(COLOR_ID_SELECTED_AUTOBUS_KEY, colorId)
            }

            override fun onColorsListLoadStart() {
                progressView?.visibility = View.VISIBLE
            }

            // The overlay is hidden whether loading succeeded or failed, because success is not
            // checked here.
            override fun onColorsListLoadDone(success: Boolean) {
                progressView?.visibility = View.GONE
            }

        })
    }

    //
    // ─── /LIFECYCLE ─────────────────────────────────────────────────────────────────
    //


    //
    // ─── INTERFACES ─────────────────────────────────────────────────────────────────
    //
    override fun getFragmentName(context: Context): String = context.getString(R.string.color_list_screen_name)

    override fun getAnalyticFragmentName(context: Context): String = context.getString(R.string.color_list_analytic_name)

    override fun canShowToolbarShadow(): Boolean = true

    override fun notifyBackPressed() {}

    override fun onResumeFragment() {}

    override fun hasNotEndedActions(): Boolean = false

    override fun isRootScreen(): Boolean = false
    //
    // ─── /INTERFACES ────────────────────────────────────────────────────────────────
    //


    //
    // ─── STATIC ─────────────────────────────────────────────────────────────────────
    //
    companion object {
        const val COLOR_ID_SELECTED_AUTOBUS_KEY = "color_id_selected_autobus_key"

        const val CURRENT_COLOR_ID = "current_color_id"

        @JvmStatic
        fun newInstance(bundle: Bundle) = ColorListFragment().apply { arguments = bundle }
    }
    //
    // ─── /STATIC ────────────────────────────────────────────────────────────────────
    //

}
