// Moved out of ActionClickListener.kt unchanged: kinds 1, 5, 8, 11, 12, 13, 16, 18, 19, 24, 25, 26 and 27,
// which nothing in the app builds (kind 19 is built only by kind 18) and which do not compile against the current
// classes (private members, members and classes that no longer exist); kept out of the build.
// Each function holds one `when (actionId)` branch of ActionClickListener.onClick(), named after its kind.
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.configuration.feedback.ReviewType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.presentation.fragment.account.create.selectCity.ImplScreenNavigator
import ru.zentevia.presentation.fragment.account.create.selectCity.ScreenNavigator
import ru.zentevia.presentation.fragment.advertising.editName.EditNameCampaignFragment
import ru.zentevia.presentation.fragment.advertising.editName.`Presenter$viewIsReady$1`
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox
import ru.zentevia.presentation.fragment.feedback.list.`FeedbackFragment$onCreateView$2`
import ru.zentevia.presentation.fragment.feedback.list.`FeedbackFragment$openFeedbackFilters$1`
import ru.zentevia.presentation.fragment.feedback.list.handler.FeedbackUiHandler
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType
import ru.zentevia.presentation.fragment.feedback.list.utils.FilterFeedbackMethods
import ru.zentevia.presentation.fragment.filters.entities.TagData
import ru.zentevia.presentation.fragment.help.HelpDialog
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.newmain.view.ImageBannerView
import ru.zentevia.presentation.fragment.shopsettings.bankcard.DisableSafeDeliveryDialogFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionViewHolder
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.ConfirmEmailCreateShopFragment

private fun ActionClickListener.kind1() {
    when (actionId) {
        1 -> {
            // The target must be a ConfirmEmailCreateShopFragment, or the cast throws before
            // anything is stored.
            val target = target as ConfirmEmailCreateShopFragment
            // The created flag is written before a screen is picked. It stays set even when the
            // host activity is not a MainActivity and no screen opens.
            UserPersisted.persisted.putBoolean("shop_is_created", true)
            // Without arguments the screen at index 1 is shown
            val showAfterLogin = ShowAfterLogin.entries[
                target.arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.index) ?: 1
            ]
            // MESSAGE opens the contacts list and FAVORITES opens the favorites. Every other
            // entry, COLLAGE included, opens the collage. An argument index outside the entries
            // list throws before this point.
            when (showAfterLogin) {
                ShowAfterLogin.MESSAGE -> (target.activity as? MainActivity)?.openScreen(ContactsFragment.newInstance())
                ShowAfterLogin.FAVORITES -> (target.activity as? MainActivity)?.openScreen(FavoriteFragment())
                else -> (target.activity as? MainActivity)?.openScreen(CollageFragment())
            }
        }
    }
}

/**
 * The edit callback always gets 0L. No template id is read from the clicked view.
 */
private fun ActionClickListener.kind5() {
    when (actionId) {
        5 -> (target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView)
            .editTemplatePressed.invoke(0L)
    }
}

/**
 * The click goes to the bound item's own onPressed, so the holder adds no behaviour of its own.
 */
private fun ActionClickListener.kind8() {
    when (actionId) {
        8 -> (target as DescriptionViewHolder).item.onPressed.invoke()
    }
}

/**
 * A click closes the dialog and does nothing else.
 */
private fun ActionClickListener.kind11() {
    when (actionId) {
        11 -> (target as DisableSafeDeliveryDialogFragment).dismiss()
    }
}

private fun ActionClickListener.kind12() {
    when (actionId) {
        12 -> (target as EditNameCampaignFragment).run {
            val listener = viewReadyListener
            // Nothing happens until the view has a ready listener. That listener must be the
            // presenter's viewIsReady object, or the cast throws.
            if (listener != null) {
                // The name is sent exactly as typed, with no trimming and no check for empty text.
                val name = nameInput.text.toString()
                val presenter = (listener as `Presenter$viewIsReady$1`).presenter
                // The interactor gets the campaign id held by the presenter and two
                // CampaignNameCallback objects of kinds 27 and 28.
                presenter.interactor.renameCampaign(
                    name, presenter.campaignId, CampaignNameCallback(27), CampaignNameCallback(28)
                )
            }
        }
    }
}

private fun ActionClickListener.kind13() {
    when (actionId) {
        13 -> (target as EnterCityFragment).run {
            val model = viewModel
            (model.navigator as ImplScreenNavigator).navigate(
                ScreenNavigator.Direction.AUTH, null, model.isAccountCreation,
                model.isEditMode, model.isReturning
            )
        }
    }
}

private fun ActionClickListener.kind16() {
    when (actionId) {
        16 -> (target as FavoriteCheckBox).run {
            // The state is flipped before the callback runs, so stateChangedCallback receives the
            // new value. For example, a box that was unchecked reports true.
            checked = !checked
            stateChangedCallback(checked)
        }
    }
}

private fun ActionClickListener.kind18() {
    when (actionId) {
        18 -> {
            // The OPEN_FILTER event is reported before the dialog is built, so it is counted even
            // if a later step throws.
            AppMetricaEvent().apply {
                setEvent(AppmetricaEventType.OPEN_FILTER.eventName)
            }.also { MetricaReporter.report(it) }

            val fragment = ((target as FeedbackUiHandler).callbacks as `FeedbackFragment$onCreateView$2`).fragment
            val requestController = fragment.requestController
            // Without a request controller both filters start at ALL. Otherwise the dialog opens
            // on the controller's current rating and review types.
            val initialRatingType = requestController?.ratingType ?: RatingType.ALL
            val initialReviewType = requestController?.reviewType ?: ReviewType.ALL
            val filterMethods = FilterFeedbackMethods(
                initialRatingType, initialReviewType,
                `FeedbackFragment$openFeedbackFilters$1`(fragment)
            )

            // mainActivity must be set, or this line throws.
            val activity = fragment.mainActivity!!
            val dialogBuilder = MaterialAlertDialogBuilder(activity)
            val dialogView = DialogUtils.createCustomView(dialogBuilder, R.layout.fragment_filter_feedback)
            // The custom view is inflated through the builder but shown in a plain full-screen
            // Dialog, not in a dialog made by the builder.
            val dialog = Dialog(activity, R.style.ThemeOverlay_App_FullScreenDialog).apply {
                setContentView(dialogView)
            }
            dialogView.findViewById<View>(R.id.topBar).run {
                findViewById<TextView>(R.id.title).text = "\u0424\u0438\u043b\u044c\u0442\u0440\u044b"
                // The back button only dismisses, and no selection is passed back.
                findViewById<ImageView>(R.id.backBtn).setOnClickListener {
                    dialog.dismiss()
                }
                // The apply button gets kind 19 on the same FilterFeedbackMethods. A press
                // therefore sets both types to ALL and clears both fields' selections.
                findViewById<TextView>(R.id.applyButton).setOnClickListener(
                    ActionClickListener(filterMethods, 19)
                )
            }
            filterMethods.apply {
                ratingField = dialogView.findViewById(R.id.feeling)
                ratingField?.title = activity.getString(R.string.feeling)
                ratingTags.clear()
                RatingType.values().forEach {
                    // Only rating types with a non-negative code become tags. Each tag has an
                    // empty title and shows just its icon and icon colour.
                    if (it.code >= 0) {
                        ratingTags.add(TagData(it.tagId, "", it.iconRes, it.iconColorRes))
                    }
                }
                ratingField?.items = ratingTags
                ratingField?.select(ratingType.code)
                ratingField?.run {
                    // The clear button shows only while the selected code maps to a rating other
                    // than ALL.
                    setClearButtonVisible(RatingType.byCode(selected) != RatingType.ALL)
                }
                // Index 0 tells the shared callbacks that this is the rating field. The review
                // field below uses 1.
                ratingField?.setPressed(TagPressedCallback(filterMethods, 0))
                ratingField?.setClearPressed(TagClearCallback(filterMethods, 0))

                reviewField = dialogView.findViewById(R.id.reviewType)
                reviewField?.title = activity.getString(R.string.review_type)
                reviewTags.clear()
                ReviewType.values().forEach {
                    if (it.code >= 0) {
                        // Review tags use the type's code as their id and its title string as
                        // text, with 0 as the last argument.
                        reviewTags.add(TagData(it.code, activity.resources.getString(it.titleRes), 0))
                    }
                }
                reviewField?.items = reviewTags
                reviewField?.select(reviewType.code)
                reviewField?.run {
                    setClearButtonVisible(ReviewType.fromCode(selected) != ReviewType.ALL)
                }
                reviewField?.setPressed(TagPressedCallback(filterMethods, 1))
                reviewField?.setClearPressed(TagClearCallback(filterMethods, 1))
            }
            dialogView.findViewById<Button>(R.id.button).run {
                visibility = View.VISIBLE
                // The bottom button is made visible and gets kind 29, together with the filter
                // methods and the dialog.
                setOnClickListener(FilterDialogClickListener(29, filterMethods, dialog))
            }
            // show() comes last, after every field and listener is in place.
            dialog.show()
        }
    }
}

private fun ActionClickListener.kind19() {
    when (actionId) {
        19 -> {
            (target as FilterFeedbackMethods).run {
                // Both types go to ALL first. Then -1 with false clears each field's selection,
                // and a null field is passed on unchanged.
                ratingType = RatingType.ALL
                reviewType = ReviewType.ALL
                FilterFeedbackMethods.setSelection(ratingField, -1, false)
                FilterFeedbackMethods.setSelection(reviewField, -1, false)
            }
        }
    }
}

private fun ActionClickListener.kind24() {
    when (actionId) {
        // A click closes the help dialog.
        24 -> (target as HelpDialog).dismiss()
    }
}

private fun ActionClickListener.kind25() {
    when (actionId) {
        // The banner's pressedListener runs with no arguments.
        25 -> (target as ImageBannerView).pressedListener()
    }
}

private fun ActionClickListener.kind26() {
    when (actionId) {
        // The target must be an Action, which is invoked.
        26 -> (target as Action).invoke()
    }
}

private fun ActionClickListener.kind27() {
    when (actionId) {
        // This branch has the same body as kind 26 under its own id.
        27 -> (target as Action).invoke()
    }
}

