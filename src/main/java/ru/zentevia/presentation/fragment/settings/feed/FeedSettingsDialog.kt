/*
 * Shows a dialog of four feed-section checkboxes, seeded from integer fragment arguments, and
 * saves them through UpdateFeedSettingsUseCase. onCreateView must run first: it configures the
 * window, inflates the layout and caches the views that onClick later reads. Saving disables the
 * button and shows a progress overlay while a coroutine sends 1/0 flags. Success posts a bus event
 * and closes the dialog; failure only closes it.
 */
package ru.zentevia.presentation.fragment.settings.feed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.domain.usecase.news.UpdateFeedSettingsUseCase

class FeedSettingsDialog : DialogFragment(), View.OnClickListener {
    private var rootView: View? = null

    private var progressView : View? = null
    private var itemsCheckBox : CheckBox? = null
    private var topicsCheckBox : CheckBox? = null
    private var galleryCheckBox : CheckBox? = null
    private var eventsCheckBox : CheckBox? = null

    private val updateSettingsUseCase by inject<UpdateFeedSettingsUseCase>()

    override fun onClick(v: View) {
        when (v.id) {
            // Closing goes through the dialog's back-press handling, the same path as pressing
            // Back.
            R.id.dissmissBtn -> dialog?.onBackPressed()
            R.id.saveBtn -> {
                // Disabled so repeated taps cannot launch overlapping updates while one is
                // running.
                rootView?.findViewById<View?>(R.id.saveBtn)?.isEnabled = false
                progressView?.visibility = View.VISIBLE

                // Bound to the fragment lifecycle, so it is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launch {
                    // Flags go in the order items, topics, gallery, events; a checked box gives 1,
                    // an unchecked or absent one 0, so with only topics and events checked the
                    // call gets 0, 1, 0, 1.
                    updateSettingsUseCase(
                        if(itemsCheckBox?.isChecked == true) 1 else 0,
                        if(topicsCheckBox?.isChecked == true) 1 else 0,
                        if(galleryCheckBox?.isChecked == true) 1 else 0,
                        if(eventsCheckBox?.isChecked == true) 1 else 0
                    ).onSuccess {
                        // Bus subscribers are told of the change only after a successful save.
                        RxBus.subject.onNext("feed_settings_changed_autobus_key")
                        dialog?.onBackPressed()
                    }.onFailure {
                        dialog?.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogParams(dialog).apply {
            isCancelable = true

            window.apply {
                attributes.windowAnimations = R.style.common_default_dialog_windows_animation
                // requestFeature must run before content is added, so the window is configured
                // before inflation.
                requestFeature(Window.FEATURE_NO_TITLE)
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        rootView = inflater.inflate(R.layout.fragment_feed_settings_dialog, container, false)
        rootView?.let { view ->
            view.findViewById<View>(R.id.dissmissBtn)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.saveBtn)!!.setOnClickListener(this)

            progressView = view.findViewById(R.id.progress_bar)
            itemsCheckBox = view.findViewById(R.id.checkbox_items)
            topicsCheckBox = view.findViewById(R.id.checkbox_topics)
            galleryCheckBox = view.findViewById(R.id.checkbox_photo)
            eventsCheckBox = view.findViewById(R.id.checkbox_events)
        }

        progressView?.setBackgroundResource(R.color.translucent_normal_district)
        progressView?.visibility = View.GONE

        // Only a stored 1 checks a box; a missing key defaults to 0, and a missing arguments
        // bundle makes requireArguments throw.
        itemsCheckBox?.isChecked = requireArguments().getInt("items", 0) == 1
        topicsCheckBox?.isChecked = requireArguments().getInt("topics", 0) == 1
        galleryCheckBox?.isChecked = requireArguments().getInt("gallery", 0) == 1
        eventsCheckBox?.isChecked = requireArguments().getInt("events", 0) == 1

        return rootView!!
    }

    companion object {}
}
