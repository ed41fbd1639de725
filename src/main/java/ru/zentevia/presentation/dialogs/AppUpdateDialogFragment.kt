/*
 * Shows a full-screen transparent dialog that loads an update message and download link through
 * GetDownloadLinkUseCase. It then starts an AppUpdater download when the update button is tapped.
 * Progress reaches the UI through setLoadPercent and completion through a dismiss handler, both
 * posting to the main looper, so the updater's callbacks need not run on the main thread. The
 * button does nothing until the link has loaded, and onDestroy flags any started updater as
 * cancelled.
 */
package ru.zentevia.presentation.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.core.utils.AppUpdater
import ru.zentevia.domain.usecase.settings.GetDownloadLinkUseCase

class AppUpdateDialogFragment : DialogFragment() {

    private var updateButton: TextView? = null
    private var loadingView: View? = null
    private var progressView: View? = null
    private var descriptionText: TextView? = null
    /**
     * Set only when the use case succeeds. The button handler checks isInitialized before reading
     * it.
     */
    private lateinit var downloadLink: String
    /**
     * Public so AppUpdateDialogFragmentSetLoadPercentHandler can write the progress values.
     */
    var progressIndicator: LinearProgressIndicator? = null
    var percentText: TextView? = null
    private var progressLayout: LinearLayout? = null
    private var appUpdater: AppUpdater? = null

    private val downloadLinkUseCase: GetDownloadLinkUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keeps this fragment instance across configuration changes, so the loaded link and the
        // updater reference are kept with it.
        retainInstance = true
        return inflater.inflate(R.layout.fragment_app_update_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdater?.isCancelled = true
    }


    override fun onStart() {
        super.onStart()
        // With a transparent background and dimming off, only the inflated layout shows over the
        // screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateButton = view.findViewById(R.id.update_button)
        descriptionText = view.findViewById(R.id.update_text)
        progressView = view.findViewById(R.id.app_update_progress_view)
        loadingView = view.findViewById(R.id.loading_view)
        progressIndicator = view.findViewById(R.id.progress_indicator)
        percentText = view.findViewById(R.id.percent_text)
        progressLayout = view.findViewById(R.id.progress_layout)

        view.findViewById<View>(R.id.close_button).setOnClickListener {
            dismiss()
        }

        progressView?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE

        lifecycleScope.launch {
            // On success it hides the loading view, renders updateMessage as HTML and stores the
            // link. It uses legacy mode on Android N and later and the one-argument call before
            // that. On failure it closes the dialog.
            downloadLinkUseCase().fold(
                onSuccess = { model ->
                    loadingView?.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) descriptionText!!.text = Html.fromHtml(model.updateMessage, Html.FROM_HTML_MODE_LEGACY)
                    else descriptionText!!.setText(Html.fromHtml(model.updateMessage), TextView.BufferType.SPANNABLE)
                    downloadLink = model.downloadLink
                },
                onFailure = { dismiss() },
            )
        }

        updateButton?.setOnClickListener {
            if (!::downloadLink.isInitialized) return@setOnClickListener
            val updater = AppUpdater(downloadLink, requireContext())
            appUpdater = updater
            // setLoadPercent is handed over as the progress callback.
            updater.setCallback(::setLoadPercent) {
                // Closes the dialog on the main thread once the download ends
                AppUpdateDialogFragmentRunOnUiThreadHandler(Looper.getMainLooper(), this)
                    .sendEmptyMessage(0)
            }
            // Swaps the loading area for the percent bar just before the download starts.
            progressView?.visibility = View.GONE
            progressLayout?.visibility = View.VISIBLE
            updater.startUpdate()
        }
    }

    /**
     * Each call builds a fresh main-looper handler holding this percent and sends it an empty
     * message. The views are therefore updated on the main thread whatever thread calls this.
     */
    fun setLoadPercent(percent: Int) {
        AppUpdateDialogFragmentSetLoadPercentHandler(Looper.getMainLooper(), this, percent)
            .sendEmptyMessage(0)
    }

    companion object {}
}
