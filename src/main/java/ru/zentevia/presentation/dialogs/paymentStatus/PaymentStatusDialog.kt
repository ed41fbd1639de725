/*
 * Shows a payment result as a full fragment that answers the ToolbarHost queries with fixed
 * values, hiding search, filter, bottom navigation and toolbar content. Its content comes from
 * params, which newInstance sets along with the click handlers and actions. onViewCreated fills in
 * texts and icons. The cancelable flag picks one of two arrangements: gold star and smile icons
 * with notification prompts, or close-hair and alert icons showing the later link instead of the
 * enable link. onResume rechecks the notification setting while awaitingPermission is set.
 */
package ru.zentevia.presentation.dialogs.paymentStatus

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.main.PopupHandler

import unnamed.CaseDispatchFunction2
import unnamed.DialogViewFinder
import unnamed.NotificationPermissionClickListener
import unnamed.ScreenActionThunk
import unnamed.ToolbarHost
import unnamed.ValueFunction

class PaymentStatusDialog: Fragment(), ToolbarHost {

    /**
     * Null unless set through newInstance. Every read is a safe call, so missing params leave
     * texts null and make cancelable false.
     */
    var params : PaymentStatusDialogParams? = null
    /**
     * Drives both isBackEnabled and resetToolbar.
     */
    var retryAction : (() -> Any?)? = null
    /**
     * Only read here, in onResume. It is a plain JVM field so other code can set it.
     */
    @JvmField var awaitingPermission = false

    /**
     * Each view is looked up by index in the current view on every use (the retained instance gets a
     * new view on recreation) and may be null, so every use is a safe call.
     */
    private val enableNotificationsView: TextView? get() = DialogViewFinder(this, 9).invoke() as TextView?
    private val laterView: TextView? get() = DialogViewFinder(this, 0).invoke() as TextView?
    private val skipView: TextView? get() = DialogViewFinder(this, 1).invoke() as TextView?
    private val closeView: AppCompatImageView? get() = DialogViewFinder(this, 2).invoke() as AppCompatImageView?
    private val descriptionView: TextView? get() = DialogViewFinder(this, 3).invoke() as TextView?
    private val hintView: TextView? get() = DialogViewFinder(this, 4).invoke() as TextView?
    private val titleView: TextView? get() = DialogViewFinder(this, 5).invoke() as TextView?
    private val leftIconView: ImageView? get() = DialogViewFinder(this, 6).invoke() as ImageView?
    private val rightIconView: ImageView? get() = DialogViewFinder(this, 7).invoke() as ImageView?
    private val primaryButton: Button? get() = DialogViewFinder(this, 10).invoke() as Button?
    private val secondaryButton: Button? get() = DialogViewFinder(this, 11).invoke() as Button?

    companion object {

        // primaryAction and secondaryAction are always replaced here, while the click handlers
        // fall back to their own defaults when not passed.
        fun newInstance(
            params: PaymentStatusDialogParams,
            primaryClickHandler : ValueFunction = CaseDispatchFunction2(20),
            secondaryClickHandler: ValueFunction = CaseDispatchFunction2(21),
            retryAction : (() -> Any?)? = null
        ) = PaymentStatusDialog().apply {
            this.params = params
            this.primaryClickHandler = primaryClickHandler
            this.secondaryClickHandler = secondaryClickHandler
            this.primaryAction = ScreenActionThunk(8)
            this.secondaryAction = ScreenActionThunk(9)
            this.retryAction = retryAction
        }
    }

    override fun isScrollable(): Boolean {
        return true
    }

    /**
     * Back is offered only when a retry action was supplied.
     */
    override fun isBackEnabled(): Boolean = retryAction != null
    override fun isSearchVisible(): Boolean = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getSubtitle(): String = ""
    override fun isFilterVisible(): Boolean = false
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.NONE
    override fun resolveTitle(context: Context): String = ""
    override fun isBottomNavVisible(): Boolean = false
    /**
     * Resetting the toolbar runs the retry action, if any.
     */
    override fun resetToolbar() {
        retryAction?.invoke()
    }

    override fun isCollapsed(): Boolean = false

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    /**
     * Property initializers run in the constructor, before newInstance's apply block, so the
     * values newInstance passes replace these defaults.
     */
    @JvmField var primaryClickHandler : ValueFunction = CaseDispatchFunction2(19)
    @JvmField var secondaryClickHandler : ValueFunction = CaseDispatchFunction2(18)
    /**
     * Invoked by the primary button's click listener in onViewCreated.
     */
    private var primaryAction : () -> Any? = ScreenActionThunk(6)
    private var secondaryAction : () -> Any? = ScreenActionThunk(7)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps params, handlers and actions, all held only in fields, across configuration
        // changes.
        retainInstance = true
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.v_payment_status_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs only when awaitingPermission is set and notifications are now enabled. It then
        // hides the skip and hint views and sets the enable view's text to params.title, which is
        // what onViewCreated shows when notifications are already on.
        if(awaitingPermission)
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                skipView?.visibility = View.GONE
                hintView?.visibility = View.GONE
                enableNotificationsView?.text = params?.title
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView?.text = params?.description
        // Comparing with true turns both a null params and a null or false flag into false.
        val cancelable = params?.cancelable == true

        // Needed so that links inside the styled message respond to taps.
        descriptionView?.movementMethod = LinkMovementMethod.getInstance()
        val styledMessage = params?.styledMessage
        // Falls back to messageText when styledMessage is null or empty. For example, an empty
        // styledMessage shows messageText.
        descriptionView?.text = if (styledMessage == null || styledMessage.isEmpty())
            params?.messageText
        else
            styledMessage

        if(cancelable) {
            // Hint and skip are shown only while notifications are disabled. In the non-cancelable
            // case neither is touched, so they keep their layout visibility.
            hintView?.visibility = if(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) View.VISIBLE
                                    else View.GONE

            skipView?.visibility = if(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) View.VISIBLE
                                    else View.GONE

            // Each NotificationPermissionClickListener is told apart by its last argument: 0 here,
            // and 1, 2 and 3 below. After this, the host activity must be a MainActivity, or the
            // cast throws, and its popup handler is asked to show the deal popup.
            skipView?.setOnClickListener(NotificationPermissionClickListener(this, cancelable, 0))
            (requireActivity() as MainActivity).popupHandler?.show(PopupHandler.PopupCallPlace.DEAL.id)
        }
        
        // Cancelable chooses the star and smile icons; otherwise the close-hair and alert-triangle
        // icons are used.
        rightIconView?.background = if(cancelable) requireContext().getDrawable(R.drawable.ic_star_gold) else requireContext().getDrawable(R.drawable.ic_close_hair)
        leftIconView?.background = if(cancelable) requireContext().getDrawable(R.drawable.ic_smile) else requireContext().getDrawable(R.drawable.ic_alert_triangle)

        // With notifications disabled, the view asks the user to enable them; otherwise it shows
        // params.title.
        enableNotificationsView?.text = if(!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
                                        getString(R.string.enable_notifications_payment_status_dialog_text)
                                        else
                                        params?.title

        enableNotificationsView?.setOnClickListener(NotificationPermissionClickListener(this, cancelable, 1))

        laterView?.text = params?.title
        laterView?.setOnClickListener(NotificationPermissionClickListener(this, cancelable, 2))

        closeView?.setOnClickListener(NotificationPermissionClickListener(this, cancelable, 3))
        // The lambdas read primaryAction and secondaryAction when clicked, so they use whatever
        // newInstance stored.
        primaryButton?.setOnClickListener { primaryAction() }
        secondaryButton?.setOnClickListener { secondaryAction() }

        // Without cancelable, the enable link is hidden and the later link is shown in its place.
        if(!cancelable) {
            enableNotificationsView?.visibility = View.GONE
            laterView?.visibility = View.VISIBLE
        }
    }

}
