/*
 * Turns profile-editing requests into dialogs and navigation on a MainActivity. It covers location
 * pickers, a creativity checklist, informational and validation messages, closing the screen and
 * opening the delivery templates list. Every dialog is built through DialogUtils with strings
 * taken from the activity, and the user's choices come back only through the callbacks the caller
 * passes in. The four location pickers share one private helper. Navigation either goes through
 * the activity's back handling or is published as a forced event on RxBus.
 */
package ru.zentevia.fragment.profile.router

import android.content.DialogInterface

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.profile.model.Creativity
import ru.zentevia.fragment.profile.model.EntityLocation
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment
import ru.zentevia.utils.Navigation
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.hideKeyBoard

/**
 * The activity is the source of every string and the host of every dialog, so calls should happen
 * while it is attached.
 */
class ProfileEditingRouter(private val activity: MainActivity) {

    /**
     * Region, city and subway work the same way; only the title resource passed to selectLocation
     * differs.
     */
    fun selectCountry(list: List<EntityLocation>, onSelected: (EntityLocation) -> Unit) {
        val title = activity.getString(R.string.choose_country)
        selectLocation(title, list, onSelected)
    }

    fun selectRegion(list: List<EntityLocation>, onSelected: (EntityLocation) -> Unit) {
        val title = activity.getString(R.string.choose_region)
        selectLocation(title, list, onSelected)
    }

    fun selectCity(list: List<EntityLocation>, onSelected: (EntityLocation) -> Unit) {
        val title = activity.getString(R.string.choose_city)
        selectLocation(title, list, onSelected)
    }

    fun selectSubway(list: List<EntityLocation>, onSelected: (EntityLocation) -> Unit) {
        val title = activity.getString(R.string.choose_subway_station)
        selectLocation(title, list, onSelected)
    }

    /**
     * Passes selectedList to the checklist alongside the full list. The callback fires only from
     * onSelected, so closing the dialog reports nothing back.
     */
    fun selectCreativities(list: List<Creativity>, selectedList: List<Creativity>, selected: (List<Creativity>) -> Unit) {
        val title = activity.getString(R.string.creativity_types)
        DialogUtils.showCheckListDialog(
            activity, title, list, selectedList,
            object : DialogUtils.CheckListListener {

                @Suppress("UNCHECKED_CAST")
                override fun onSelected(list: MutableList<*>) {
                    // Generic types are erased, so this cast is not checked here; elements are
                    // treated as Creativity only where the caller reads them.
                    selected(list as List<Creativity>)
                }

                override fun onClose() {
                }
            }
        )
    }

    fun showPasswordChangedMessage(email: String) {
        val title = activity.getString(R.string.recovery_password_dialog_title)
        // The email is wrapped in strong tags before it is formatted into the message text.
        val message = activity.getString(R.string.recovery_password_dialog_message,"<strong>$email</strong>")
        val button = activity.getString(R.string.recovery_password_dialog_button)
        // Null is passed for the second button's label and listener, so only one button is
        // requested, and its click handler does nothing.
        DialogUtils.showInfoMessage(activity, true, title, message, button, { _, _ -> }, null, null)
    }

    fun showChangeShopAddressMessage(email: String, customMessage: String = "") {
        val title = activity.getString(R.string.change_shop_address_dialog_title)
        // Whitespace-only input such as "  " trims to empty and falls back to the resource
        // template with the email. Input such as " Done " is shown as "Done".
        val message = if(customMessage.trim().isEmpty()) activity.getString(R.string.change_shop_address_dialog_message,email) else customMessage.trim()
        val button = activity.getString(R.string.change_shop_address_dialog_button)
        DialogUtils.showInfoMessage(activity, true, title, message, button, { _, _ -> }, null, null)
    }

    fun showChangeEmailMessage(email: String, applyClick: () -> Unit) {
        val title = activity.getString(R.string.change_email_dialog_title)
        val message = activity.getString(R.string.change_email_dialog_message, email)
        val button = activity.getString(R.string.change_email_dialog_button)
        // This uses an overload without the boolean flag, and its button runs applyClick.
        DialogUtils.showInfoMessage(activity, title, message, button, { _, _ -> applyClick() })
    }

    fun showMessage(title: String, message: String, code: Int = 0, applyTitle: String = activity.getString(R.string.change_email_dialog_button), applyClick: () -> Unit, cancelClick: (() -> Unit)? = null) {
        // Hides the keyboard first, so it does not stay open over the dialog.
        activity.hideKeyBoard()
        // The cancel label and the cancel listener are both built only when cancelClick is given,
        // so they appear together or not at all.
        val cancel = if (cancelClick != null) activity.getString(R.string.cancel) else null
        // Code 10 replaces applyTitle with a fixed label. Any other code, including the default 0,
        // keeps applyTitle.
        val apply = if (code == 10) "Обновить" else applyTitle

        DialogUtils.showInfoMessage(activity, true, title, message, apply, { _, _ -> applyClick() }, cancel, if (cancelClick == null) null else DialogInterface.OnClickListener { _, _ -> cancelClick() })
    }

    fun showEmptyPasswordMessage() {
        val message = activity.getString(R.string.empty_password_warning)
        // Each validation warning uses the message-only overload with a no-op click handler.
        DialogUtils.showInfoMessage(activity, message, { _, _ -> })
    }

    fun showWrongEmailMessage() {
        val message = activity.getString(R.string.wrong_email_format_warning)
        DialogUtils.showInfoMessage(activity, message, { _, _ -> })
    }

    fun showEmptyNameMessage() {
        val message = activity.getString(R.string.profile_editing_empty_name_warning)
        DialogUtils.showInfoMessage(activity, message, { _, _ -> })
    }

    fun showEmptyRegionMessage() {
        val message = activity.getString(R.string.region_not_chosen)
        DialogUtils.showInfoMessage(activity, message, { _, _ -> })
    }

    fun showEmptyCityMessage() {
        val message = activity.getString(R.string.city_not_chosen)
        DialogUtils.showInfoMessage(activity, message, { _, _ -> })
    }

    fun closeProfileEditingScreen() {
        // Leaves the screen through the activity's normal back handling rather than by removing a
        // fragment directly.
        activity.onBackPressed()
    }

    fun openDeliveryTemplatesList() {
        // Publishes a forced navigation event with null arguments, so the opening is done by
        // whatever subscribes to RxBus.
        RxBus.publish(NavigationEvent.NAVIGATION_EVENT_FORCE,
            Navigation(TemplatesListFragment::class.java, null))
    }

    /**
     * onClose is empty, so dismissing the search dialog without picking an item leaves the
     * caller's callback uninvoked.
     */
    private fun selectLocation(
        title: String,
        list: List<EntityLocation>,
        selected: (EntityLocation) -> Unit
    ) {
        DialogUtils.showSearchInListDialog(
            activity, title, list,
            object : DialogUtils.SearchInListListener<EntityLocation> {

                override fun onSelected(item: EntityLocation) {
                    selected(item)
                }

                override fun onClose() {
                }
            }
        )
    }
}
