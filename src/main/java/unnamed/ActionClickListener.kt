package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.configuration.feedback.ReviewType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.activities.DebugDetailsActivity
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.presentation.fragment.account.create.selectCity.ImplScreenNavigator
import ru.zentevia.presentation.fragment.account.create.selectCity.ScreenNavigator
import ru.zentevia.presentation.fragment.advertising.editName.EditNameCampaignFragment
import ru.zentevia.presentation.fragment.advertising.editName.`Presenter$viewIsReady$1`
import ru.zentevia.presentation.fragment.advertising.filters.`Presenter$loadPage$4`
import ru.zentevia.presentation.fragment.advertising.filters.view.FiltersView
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.DirectionArrow
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModel
import ru.zentevia.presentation.fragment.debug.DebugAdapter
import ru.zentevia.presentation.fragment.debug.`DebugAdapter$onCreateViewHolder$1`
import ru.zentevia.presentation.fragment.debug.`DebugListHandler$adapter$1`
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox
import ru.zentevia.presentation.fragment.feedback.list.`FeedbackFragment$onCreateView$2`
import ru.zentevia.presentation.fragment.feedback.list.`FeedbackFragment$openFeedbackFilters$1`
import ru.zentevia.presentation.fragment.feedback.list.handler.FeedbackUiHandler
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType
import ru.zentevia.presentation.fragment.feedback.list.utils.FilterFeedbackMethods
import ru.zentevia.presentation.fragment.filters.entities.TagData
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.presentation.fragment.help.HelpDialog
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.newmain.view.CompilationView
import ru.zentevia.presentation.fragment.newmain.view.ImageBannerView
import ru.zentevia.presentation.fragment.shop.ImprovingClubCardFragment
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusDeliverySelected
import ru.zentevia.presentation.fragment.shop.edit.delivery.DeliveryTypesFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.DisableSafeDeliveryDialogFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.InformDialogFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionViewHolder
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.ConfirmEmailCreateShopFragment
import ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
import ru.zentevia.presentation.view.ErrorView
import ru.zentevia.presentation.view.ExpandableTextView

/**
 * Click listener shared by many screens; [actionId] selects the action performed on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The actionId must match the runtime type of target, or the cast throws
        // ClassCastException on click. Any unlisted id falls to the else branch, which casts
        // target to InformDialogFragment.
        when (actionId) {
            0 -> (target as CompilationView).moreButtonPressed.invoke()
            1 -> {
                val target = target as ConfirmEmailCreateShopFragment
                // The flag is stored before navigating, so it stays set even if no screen opens.
                // An index outside ShowAfterLogin.entries throws IndexOutOfBoundsException in the
                // lookup below. With arguments but no such key, COLLAGE.index is used.
                UserPersisted.persisted.putBoolean("shop_is_created", true)
                // Without arguments the screen at index 1 is shown
                val showAfterLogin = ShowAfterLogin.entries[
                    target.arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.index) ?: 1
                ]
                // Every value other than MESSAGE and FAVORITES, COLLAGE included, opens
                // CollageFragment.
                when (showAfterLogin) {
                    // The safe cast means nothing opens when the fragment is detached or its
                    // activity is not a MainActivity.
                    ShowAfterLogin.MESSAGE -> (target.activity as? MainActivity)?.openScreen(ContactsFragment.newInstance())
                    ShowAfterLogin.FAVORITES -> (target.activity as? MainActivity)?.openScreen(FavoriteFragment())
                    else -> (target.activity as? MainActivity)?.openScreen(CollageFragment())
                }
            }
            2 -> (target as DealsViewModel).scope.execute()
            3 -> {
                val holder = target as DebugAdapter.ViewHolder
                val listener = holder.listener
                val itemPosition = holder.f()
                val adapter = (listener as `DebugAdapter$onCreateViewHolder$1`).adapter
                val request = (adapter.E(itemPosition) as RequestUIModel).id
                val handler = (adapter.callback as `DebugListHandler$adapter$1`).`this$0`
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Intent(handler.fragment.requireActivity(), DebugDetailsActivity::class.java).apply {
                    putExtra("request_id", request)
                }.also { intent -> handler.fragment.requireActivity().startActivity(intent) }
            }
            4 -> {
                val target = target as DeliveryByAgreementView
                val binding = target.binding
                KeyboardUtils.hideKeyboard(binding.scrollView.context, binding.scrollView)
                target.tooltipProvider.invoke()
            }
            5 -> (target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView)
                .editTemplatePressed.invoke(0L)
            6 -> (target as DeliveryProviderBlockView).buttonPressed.invoke()
            7 -> {
                val target = target as DeliveryTypesFragment
                // Changes are marked as saved before the selection is posted.
                target.hasChanges = false
                // When templates is non-empty and digital is not selected, this position must be a
                // valid index into templates, or the lookup throws.
                val selectedTemplatePosition = target.templateSpinner.selectedItemPosition
                val templateId = if (target.isDigitalSelected.not() && target.templates.isNotEmpty())
                    target.templates[selectedTemplatePosition].tplId else 0L
                // Digital selected or no templates sends id 0. For example, digital with three
                // templates posts (true, 0), and non-digital at position 2 posts (false,
                // templates[2].tplId).
                RxBus.postEvent(
                    EntityAutobusDeliverySelected(target.isDigitalSelected, if (target.templates.isNotEmpty()) templateId else 0),
                    "delivery_selected_autobus_key"
                )
            }
            8 -> (target as DescriptionViewHolder).item.onPressed.invoke()
            9 -> {
                (target as DimensionBottomSheetDialogFragment).run {
                    // With nothing checked the first dimension is used, so dimensions must then be
                    // non-null and non-empty. The dialog is dismissed even when no listener is
                    // set.
                    dimensionsListener?.changeDimensionItem(
                        dimensions?.firstOrNull { it.isChecked } ?: dimensions!![0]
                    )
                    dismiss()
                }
            }
            10 -> (target as DirectionArrow).run {
                // arrowView is read after setDirectionArrow, so the callback receives whatever
                // that call stored.
                setDirectionArrow(if (arrowView == SortOrder.DESC) SortOrder.ASC else SortOrder.DESC)
                onDirectionSwitched(arrowView)
            }
            11 -> (target as DisableSafeDeliveryDialogFragment).dismiss()
            12 -> (target as EditNameCampaignFragment).run {
                val listener = viewReadyListener
                // Until a view-ready listener is set, pressing does nothing.
                if (listener != null) {
                    val name = nameInput.text.toString()
                    val presenter = (listener as `Presenter$viewIsReady$1`).presenter
                    presenter.interactor.renameCampaign(
                        name, presenter.campaignId, CampaignNameCallback(27), CampaignNameCallback(28)
                    )
                }
            }
            13 -> (target as EnterCityFragment).run {
                val model = viewModel
                (model.navigator as ImplScreenNavigator).navigate(
                    ScreenNavigator.Direction.AUTH, null, model.isAccountCreation,
                    model.isEditMode, model.isReturning
                )
            }
            14 -> (target as ErrorView).onReloadBtnClicked.invoke()
            15 -> (target as ExpandableTextView).textView.toggle(true)
            16 -> (target as FavoriteCheckBox).run {
                // The state is flipped first so the callback receives the new value.
                checked = !checked
                stateChangedCallback(checked)
            }
            17 -> (target as FavoriteFragment).mainActivity?.openFragment(CollageFragment())
            18 -> {
                AppMetricaEvent().apply {
                    setEvent(AppmetricaEventType.OPEN_FILTER.eventName)
                }.also { MetricaReporter.report(it) }

                val fragment = ((target as FeedbackUiHandler).callbacks as `FeedbackFragment$onCreateView$2`).fragment
                val requestController = fragment.requestController
                // Without a request controller both filters start at ALL.
                val initialRatingType = requestController?.ratingType ?: RatingType.ALL
                val initialReviewType = requestController?.reviewType ?: ReviewType.ALL
                val filterMethods = FilterFeedbackMethods(
                    initialRatingType, initialReviewType,
                    `FeedbackFragment$openFeedbackFilters$1`(fragment)
                )

                // This throws if the fragment has no main activity.
                val activity = fragment.mainActivity!!
                val dialogBuilder = MaterialAlertDialogBuilder(activity)
                val dialogView = DialogUtils.createCustomView(dialogBuilder, R.layout.fragment_filter_feedback)
                val dialog = Dialog(activity, R.style.ThemeOverlay_App_FullScreenDialog).apply {
                    setContentView(dialogView)
                }
                dialogView.findViewById<View>(R.id.topBar).run {
                    findViewById<TextView>(R.id.title).text = "\u0424\u0438\u043b\u044c\u0442\u0440\u044b"
                    findViewById<ImageView>(R.id.backBtn).setOnClickListener {
                        dialog.dismiss()
                    }
                    // The top bar's apply button runs action 19, which resets both filters to ALL
                    // and clears both fields' selections.
                    findViewById<TextView>(R.id.applyButton).setOnClickListener(
                        ActionClickListener(filterMethods, 19)
                    )
                }
                filterMethods.apply {
                    ratingField = dialogView.findViewById(R.id.feeling)
                    ratingField?.title = activity.getString(R.string.feeling)
                    ratingTags.clear()
                    RatingType.values().forEach {
                        // Types with a negative code get no tag and cannot be picked.
                        if (it.code >= 0) {
                            // Rating tags are keyed by tagId and shown by icon with an empty
                            // title. Review tags below are keyed by code and shown by text.
                            ratingTags.add(TagData(it.tagId, "", it.iconRes, it.iconColorRes))
                        }
                    }
                    ratingField?.items = ratingTags
                    // The clear button is shown only when the current selection maps to something
                    // other than ALL.
                    ratingField?.select(ratingType.code)
                    ratingField?.run {
                        setClearButtonVisible(RatingType.byCode(selected) != RatingType.ALL)
                    }
                    // Index 0 routes the tag callbacks to the rating field, and index 1 routes
                    // them to the review field.
                    ratingField?.setPressed(TagPressedCallback(filterMethods, 0))
                    ratingField?.setClearPressed(TagClearCallback(filterMethods, 0))

                    reviewField = dialogView.findViewById(R.id.reviewType)
                    reviewField?.title = activity.getString(R.string.review_type)
                    reviewTags.clear()
                    ReviewType.values().forEach {
                        if (it.code >= 0) {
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
                // The button is made visible explicitly, and its listener gets both the filter
                // state and the dialog.
                dialogView.findViewById<Button>(R.id.button).run {
                    visibility = View.VISIBLE
                    setOnClickListener(FilterDialogClickListener(29, filterMethods, dialog))
                }
                dialog.show()
            }
            19 -> {
                (target as FilterFeedbackMethods).run {
                    ratingType = RatingType.ALL
                    reviewType = ReviewType.ALL
                    // A selection of -1 leaves no tag selected in either field.
                    FilterFeedbackMethods.setSelection(ratingField, -1, false)
                    FilterFeedbackMethods.setSelection(reviewField, -1, false)
                }
            }
            20 -> (target as FilterFieldWithTags).clearPressed.invoke()
            21 -> (target as FilterSelectItemDialog).dismiss()
            22 -> {
                with(target as FilterViewModel) {
                    // Items are built from the current selector, so the dialog opens with the
                    // present choice marked.
                    val dropdownItems = FilterViewModel.createDropdownItems(context, selector, dropdownArrayRes)
                    NavigationEvent.show(
                        FilterSelectItemDialog.newInstance(
                            dropdownItems.map {
                                // Only id, name and selected carry over into the dialog values.
                                FilterSelectItemDialog.DropdownValue(
                                    it.id, it.name, selected = it.selected
                                )
                            },
                            context.getString(R.string.possibility_delivery_mail),
                            DeliveryFilterCallback(this, 21)
                        )
                    )
                }
            }
            // Nothing happens when no presenter holder is attached.
            23 -> (target as FiltersView).presenterHolder?.let { (it as `Presenter$loadPage$4`).presenter }?.run {
                val exclusive = view.checkedStatusFilter?.id
                val collection = view.checkedCollectionFilter?.id
                val category = view.checkedCategoryFilter?.id
                // Only non-null ids are put, so an unset filter is absent from the result rather
                // than mapped to null. LinkedHashMap keeps the insertion order EXCLUSIVE,
                // COLLECTION, CATEGORY.
                router.fragment.setResult(LinkedHashMap<String, String>().apply {
                    exclusive?.let { put("EXCLUSIVE", it) }
                    collection?.let { put("COLLECTION", it) }
                    category?.let { put("CATEGORY", it) }
                })
                // The result is set before popping, so it is in place when the previous screen
                // returns.
                router.fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            24 -> (target as HelpDialog).dismiss()
            25 -> (target as ImageBannerView).pressedListener()
            // Actions 26 and 27 behave the same.
            26 -> (target as Action).invoke()
            27 -> (target as Action).invoke()
            28 -> {
                val fragment = target as ImprovingClubCardFragment
                // The non-null cast throws if the fragment is detached or hosted by another
                // activity.
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://www.marketplace.example/services/upgrade"))
                (fragment.activity as MainActivity).startActivity(intent)
            }
            else -> (target as InformDialogFragment).dismiss()
        }
    }
}
