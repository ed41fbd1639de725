/*
 * Shows the after-creation guide as a full-screen dialog with a transparent background, holding a
 * pager of AfterShopCreatingAdapter pages and a circle indicator. onCreateView inflates the
 * layout, builds the pager, binds the indicator to it and wires the close button. The adapter
 * receives a callback that dismisses this dialog, so every page button that navigates closes the
 * guide first.
 */
package ru.zentevia.fragment.shopcreation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import java.lang.ref.WeakReference

import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.presentation.view.indicator.CirclePageIndicator

internal class AfterShopCreatingFragment : DialogFragment(), View.OnClickListener {


    fun newInstance() : AfterShopCreatingFragment = AfterShopCreatingFragment()


    /**
     * Window settings go here because the dialog and its window exist by onStart; when dialog or
     * window is null, both calls are skipped.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true

        val v : View = inflater.inflate(R.layout.fragment_after_shop_creating, container, false)

        // createPager runs first as the argument, so the pager already has its adapter when the
        // indicator is bound to it.
        addCircleIndicator(v, createPager(v))
        addCloseAction(v)


        return v
    }

    private fun addCloseAction(v : View) {
        val closeButton = v.findViewById<ImageView>(R.id.close_button_representation)

        closeButton.setOnClickListener(this)
    }

    private fun createPager(v: View) : ViewPager {
        // Throws if the host is not MainActivity; the adapter gets both a weak and a strong
        // reference to the same activity.
        val activity = getActivity() as MainActivity
        val actWeak = WeakReference(activity)

        val adapter = AfterShopCreatingAdapter(actWeak, activity) {
            dismiss()
        }

        val offerPager = v.findViewById<ViewPager>(R.id.presentation_pager)

        offerPager.adapter = adapter

        // Keeps one page on each side of the current one built, so with three pages all stay alive
        // while the middle page shows.
        offerPager.offscreenPageLimit = 1
        offerPager.pageMargin = 0

        return offerPager
    }

    private fun addCircleIndicator(v: View, viewPager: ViewPager) {
        val indicator : CirclePageIndicator = v.findViewById(R.id.presentation_indicator)
        indicator.setViewPager(viewPager)
    }

    override fun onClick(view: View) {
        dismiss()
    }
}
