/*
 * Handles clicks on a work page master card's subscribe and message buttons. onClick first routes
 * logged-out users to onNotAuthorized. A subscribe click reports analytics, requires confirmed
 * mail, then calls the follow use case with masterId and, on success, updates subscribed, notifies
 * the subclass and relabels the button. Any other clicked view is handled as the message button
 * and opens a chat built from getItem.
 */
package ru.zentevia.presentation.fragment.workpage.handler

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.nullSafety.NullSafetyView
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.presentation.fragment.chat.ChatFragment
import server.ResponseType
import unnamed.AnalyticsTracker
import unnamed.NumberUtils
import ru.zentevia.common.mapper.toEntityNew

abstract class WorkPageMasterMenuHandler(
    private val fragment: Fragment,
    view: View,
): View.OnClickListener {

    /**
     * May be null once the fragment is detached; every later use goes through a safe call.
     */
    private val activity = fragment.activity as MainActivity?

    internal var subscribed: Boolean = false

    /**
     * Sent unchanged to the follow use case, so the subclass must set it before a subscribe click.
     */
    internal var masterId: Long = 0L

    /**
     * These views are nullable casts, so a layout without the ids yields null buttons rather than
     * a crash here.
     */
    internal val subscribeButton = NullSafetyView.findViewByIdSafe(R.id.masterCardSubscribeButton, view) as Button?
    internal val messageButton = NullSafetyView.findViewByIdSafe(R.id.masterCardMessageButton, view) as Button?
    internal val actionsView = NullSafetyView.findViewByIdSafe(R.id.workPageActions, view)

    private val animationDuration = fragment.resources.getInteger(R.integer.default_view_image_animate)


    abstract fun getItem() : EntityItem?

    abstract fun onCircleChanged(circle: EntityNew, responseType: ResponseType)

    abstract fun onSubscribeUnavailable()

    abstract fun onNotAuthorized()

    abstract fun setSubscribeText(text: String)

    /**
     * The login check comes before either branch, so analytics fire only for logged-in users.
     */
    override fun onClick(v: View) {
        val vId = v.id

        if (!UserPersisted.isUserLoggedIn()) {
            onNotAuthorized()
            return
        }

        if (vId == R.id.masterCardSubscribeButton) {
            AnalyticsTracker.reportEvent(
                AppMetricaEvent().apply {
                    setEvent(AppmetricaEventType.SUBSCRIBE_CLICK_ITEAM_VIEW.id)
                })

            // Users without confirmed mail get onSubscribeUnavailable instead of a network call.
            if (!UserPersisted.isMailConfirmed()) {
                onSubscribeUnavailable()
                return
            }

            // Only the success branch is handled; a failure leaves subscribed and the button label
            // unchanged.
            fragment.lifecycleScope.launch {
                addFollowerUseCase.invoke(masterId).onSuccess { user ->
                    SettingsPersisted.persisted.putBoolean(SettingsPersisted.CLEAR_FEED_NEWS_CASH, true)

                    // subscribed becomes true only when response equals 1. For example, a response
                    // of 0 shows the withdrawn message and the subscribe label.
                    subscribed = user.response == 1

                    onCircleChanged(user.userInfo.toEntityNew(), ResponseType.NETWORK)

                    val stringId = if (subscribed) R.string.master_card_follow_success else R.string.execution_withdrawn
                    val message = activity?.getString(stringId).orEmpty()

                    setSubscribeText(message)

                    // When subscribed, the button offers unfollow; otherwise it offers subscribe
                    // again.
                    subscribeButton?.setText(if (!subscribed) R.string.subscribe else R.string.master_card_unfollow_btn_label)
                }
            }

        } else {
            AnalyticsTracker.reportEvent(
                AppMetricaEvent().apply {
                    setEvent(AppmetricaEventType.MESSAGE_CLICK_ITEAM_VIEW.id)
                })

            // getItem is called again on the next line, so a subclass returning a fresh value each
            // time could differ between the check and the use.
            if (getItem() != null) {
                val item = getItem()

                val bundle = Bundle()
                // The chat fragment receives the item's cid, user id and user name under these
                // keys.
                bundle.putLong("contact_id", NumberUtils.longOrZero(item?.getCid()))
                bundle.putLong("user_id", NumberUtils.longOrZero(item?.getUserId()))
                bundle.putString("person_name", item?.getUserName())
                val chatFragment = ChatFragment.newInstance(bundle)

                activity?.addFragment(chatFragment)
            }

        }
    }

    /**
     * Resolved lazily on first access, so declaring it after onClick does not matter.
     */
    private val addFollowerUseCase by KoinJavaComponent.inject<AddFollowerUseCase>(AddFollowerUseCase::class.java)


}
