/*
 * Binds the views of a profile's status and description area and renders the status text with
 * clickable link spans. showStatus formats the text through formatText, sets it on the description
 * view and chooses touch handling by fragment.isOwnProfile(). StatusChangeCallback receives an
 * edited status string and sends it through the lazily injected update use case inside the
 * fragment's lifecycleScope. On success it calls showStatus with the new value before posting an
 * RxBus event.
 */
package ru.zentevia.presentation.fragment.profile.handler

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.links.CustomMovementMethod
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.domain.usecase.profile.UpdateProfileInfoUseCase
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.view.ExpandableTextView
import unnamed.ProfileLinkListener
import unnamed.StringCallback

class CommonProfileInformationHandler(
    internal val fragment: ProfileFragment,
    view: View
) {
    internal val activity: FragmentActivity? = fragment.activity

    /**
     * These two are nullable so the layout may lack them; every use goes through ?., so a missing
     * container just skips that step.
     */
    internal val statusContainer: View? = view.findViewById(R.id.layout_status)
    private val descriptionContainer: View? = view.findViewById(R.id.layout_description)
    internal var statusText: String? = null

    private val linksSpan = LinksSpan()

    /**
     * These views are assigned in init and are non-null, so a layout lacking any of their ids
     * makes construction fail with a NullPointerException instead of failing later.
     */
    internal val titleView: TextView
    internal val titleContainer: View
    internal val statusView: TextView
    internal var lastStatus: String? = null
    internal val expandableDescription: ExpandableTextView
    internal val actionContainer: View
    internal val hintView: TextView
    internal val extraContainer: View

    /**
     * Resolved from Koin only on the first .value read inside StatusChangeCallback, so
     * constructing the handler does no lookup.
     */
    private val updateUseCaseLazy: Lazy<UpdateProfileInfoUseCase> =
        KoinJavaComponent.inject(UpdateProfileInfoUseCase::class.java)

    init {
        titleView = view.findViewById(R.id.text_status)
        titleContainer = view.findViewById(R.id.status)
        statusView = view.findViewById(R.id.text)
        expandableDescription = view.findViewById(R.id.expandable_text)
        actionContainer = view.findViewById(R.id.layout_action)
        hintView = view.findViewById(R.id.text_action_hint)
        extraContainer = view.findViewById(R.id.layout_additional)
    }

    /**
     * Null becomes an empty string; the shared LinksSpan adds the spans, and a new
     * ProfileLinkListener bound to this handler receives link taps.
     */
    internal fun formatText(text: String?): SpannableStringBuilder {
        val html = text ?: ""
        val listener = ProfileLinkListener(this)
        return linksSpan.applyLinkSpans(html, listener)
    }

    // Показывает статус в блоке описания профиля
    fun showStatus(status: String?) {
        // On other profiles a null or empty status returns before anything changes, so the
        // description block keeps its text and visibility. The own profile shows it empty, with
        // the listener that opens the status editor.
        if (TextUtils.isEmpty(status) && !fragment.isOwnProfile()) return

        val description = formatText(status)
        // Looked up inside descriptionContainer on every call; if the container is null, the text
        // and movement method are not set and the visibility change does nothing.
        val textView: TextView? = descriptionContainer?.findViewById(R.id.text_description)

        textView?.text = description

        // A new movement method is made on each call. On the own profile the no-link listener
        // passes a tap outside any link to ProfileLinkListener; on other profiles
        // status_supplement becomes INVISIBLE, which unlike GONE keeps its layout space.
        val movementMethod = CustomMovementMethod()
        if (fragment.isOwnProfile()) {
            movementMethod.setNoLinkTouchListener(ProfileLinkListener(this))
        } else {
            statusContainer?.findViewById<View>(R.id.status_supplement)?.visibility = View.INVISIBLE
        }

        textView?.movementMethod = movementMethod
        descriptionContainer?.visibility = View.VISIBLE
    }

    // Сохраняет новый статус профиля
    class StatusChangeCallback(
        private val handler: CommonProfileInformationHandler
    ) : StringCallback {
        /**
         * The progress dialog is shown synchronously before the coroutine starts, so it is on
         * screen for the whole use-case call.
         */
        override fun onResult(value: String) {
            val progressDialog = DialogUtils.showProgressDialog(handler.fragment.requireContext())
            // Because this runs in the fragment's lifecycleScope, the request is cancelled when
            // the fragment's lifecycle is destroyed.
            handler.fragment.lifecycleScope.launch {
                val updateUseCase = handler.updateUseCaseLazy.value
                // On success the status is redrawn before the RxBus event goes out; on failure
                // the dialog closes, an error message is shown and the old status stays.
                updateUseCase(emptyMap(), value).fold(
                    onSuccess = {
                        handler.showStatus(value)
                        RxBus.subject.onNext("common_profile_information_handler_status_changed")
                        progressDialog.dismiss()
                    },
                    onFailure = {
                        progressDialog.dismiss()
                        Toast.makeText(
                            handler.fragment.requireContext(),
                            // The server's own message when it sent one; a thrown exception gets the generic text.
                            (if (it is Exception) null else it.message)?.takeIf { m -> m.isNotEmpty() } ?: handler.fragment.getString(R.string.unknown_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }
        }
    }

    companion object {
        private const val placeholderCode = 0
    }
}
