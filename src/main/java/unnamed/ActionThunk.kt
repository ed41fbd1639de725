/*
 * Runs one deferred UI action, chosen by an integer kind, and reads the three captured values as
 * the typed arguments for that kind. invoke casts first, second and third to the types its branch
 * expects. Depending on the kind, it looks up an action by id in a provider and runs it with
 * template params, updates presenters, views or models, shows a dialog, or reports an analytics
 * event. Whoever builds the thunk must pass values of the types that the kind expects, because a
 * mismatch only fails as a cast exception when invoke runs. Every branch returns Unit, and a kind
 * that no branch matches also returns Unit without doing anything.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.workpage.WorkPageCoroutineAction
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.view.ReviewItemView
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract.Model.Template as MainBrandTemplate
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract.Model.TemplateItem as MainBrandTemplateItem
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopBuilder
import ru.zentevia.presentation.fragment.serviceChat.Contract.Model.Template as ServiceChatTemplate
import ru.zentevia.presentation.fragment.serviceChat.Contract.Model.TemplateItem as ServiceChatTemplateItem
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.Model.Template as PayDeliveryTemplate
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.Model.TemplateItem as BankCardTemplateItem
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.Model.Template as ShopRulesTemplate
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.Model.TemplateItem as ShopRulesTemplateItem
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksViewHolder
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.route.RouteScreenContract.Model.Template as RouteTemplate
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.RubricsItemViewData
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.route.router.RouteRouter

/**
 * Zero-argument callback whose behaviour is selected by [kind]; the three captured
 * values are interpreted differently for each kind.
 */
class ActionThunk(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : NoArgAction2 {

    /**
     * Returns Any? to satisfy NoArgAction2, but every path returns Unit. No state is kept between
     * calls, so each call repeats the selected branch with the same captured values.
     */
    override fun invoke(): Any? {
        // Kinds 1, 9, 10, 12, 13, 15, 16, 17, 22, 24, 25, 26, 28, else moved to ActionThunkLibInternals.kt (nothing in the app builds them).
        when (kind) {
            // Kind 0 reads the action id from the item (first) but dispatches the params of the
            // template (third). Kind 6 reverses these two roles.
            0 -> {
                val item = first as ShopRulesTemplateItem
                val provider = second as ShopRulesFragmentActionProvider
                val template = third as ShopRulesTemplate
                val action = provider.getAction(item.action.id)
                // A null lookup means the provider has no action for that id, so the branch does
                // nothing.
                if (action != null) {
                    action.dispatch(template.params, null, null)
                }
                return Unit
            }
            2 -> {
                val provider = first as PayDeliveryFragmentActionProvider
                // Kind 2 reads a nested id. The second value must be a map whose "action" entry is
                // itself a map with an "id" key. For example, {"action": {"id": 7}} sends 7
                // through ConvertUtils.toInt before the lookup. If the "action" entry is missing,
                // the cast fails.
                val actionData = (second as Map<*, *>)["action"]
                val id = (actionData as Map<*, *>)["id"]
                val action = provider.getAction(ConvertUtils.toInt(id))
                if (action != null) {
                    action.merge(third as Map<*, *>, null, null)
                }
                return Unit
            }
            // Kind 3 does the same as kind 2, but it takes the id straight from the template's
            // action and does not convert it. The third value is still the map that gets merged.
            3 -> {
                val action = (first as PayDeliveryFragmentActionProvider)
                    .getAction((second as PayDeliveryTemplate).action.id)
                if (action != null) {
                    action.merge(third as Map<*, *>, null, null)
                }
                return Unit
            }
            // Kind 4 stores the newly created campaign id on the campaign object first, so the
            // campaign carries that id before the list is reloaded.
            4 -> {
                val advertisingCampaign = first as AdvertisingCampaign
                val createResult = second as SelectServiceFragment.CreateResult
                val campaignListPresenter = third as CampaignListPresenter
                advertisingCampaign.id = createResult.campaignId
                val pageFragment: ContextualAdvertisingPageFragment = campaignListPresenter.fragment
                // Hiding the progress indicator and navigating back both happen before
                // loadCampaigns, so the reload starts after the screen has returned to the list.
                pageFragment.setProgressVisible(false)
                NavigationEvent.navigateBack(pageFragment)
                campaignListPresenter.loadCampaigns()
                return Unit
            }
            // Kind 5 activates a promo code (the third value) for the campaign. Both callbacks
            // build a helper action and invoke it immediately when they are called.
            5 -> {
                val campaignListPresenter = first as CampaignListPresenter
                val advertisingCampaign = second as AdvertisingCampaign
                val str = third as String
                val listModel: CampaignListModel = campaignListPresenter.model
                // The id is asserted non-null. A campaign without an id throws here, and
                // activatePromocode is never reached.
                val id = advertisingCampaign.id!!
                listModel.activatePromocode(id, str, { CampaignPaymentAction(campaignListPresenter, advertisingCampaign, 1)() }, { CampaignListAction(campaignListPresenter, 4)() })
                return Unit
            }
            // Kind 18 takes the campaign id from the presenter rather than from the campaign
            // object. Its second callback is passed as a CampaignCallback instance instead of a
            // lambda.
            18 -> {
                val presenter = first as Presenter
                val str = second as String
                val advertisingCampaign = third as AdvertisingCampaign
                presenter.listModel.activatePromocode(presenter.campaignId, str, { AdvertisingCampaignPresenterAction(presenter, advertisingCampaign, 1).invoke() }, CampaignCallback(presenter, 5))
                return Unit
            }
            // Kind 6 takes the action id from the template and runs it through ConvertUtils.toInt.
            // The params passed to ActionExecutor come from the item.
            6 -> {
                val provider = first as ActionProviderImpl
                val template = second as MainBrandTemplate
                val item = third as MainBrandTemplateItem
                val action = provider.getAction(ConvertUtils.toInt(template.action.id))
                if (action != null) {
                    ActionExecutor.execute(action, item.params)
                }
                return Unit
            }
            7 -> {
                val clubCardFragment = first as ClubCardFragment
                val frameLayout: ViewGroup = second as FrameLayout
                val view = third as View
                // The isAdded check keeps the branch from clearing views or calling showTabs after
                // the fragment has left its host. When the fragment is not added, nothing happens.
                if (clubCardFragment.isAdded) {
                    frameLayout.removeAllViews()
                    // View.GONE is used, so the view also stops taking layout space.
                    view.visibility = View.GONE
                    clubCardFragment.showTabs(null)
                }
                return Unit
            }
            // Kind 8 runs the wrapped click handler after it optionally moves focus.
            8 -> {
                val inputType = first as InputType
                val focusRequester = second as FocusRequester
                val onClick = third as NoArgAction2
                // Focus is requested only for TEXT inputs. The onClick call below runs for every
                // input type.
                if (inputType == InputType.TEXT) {
                    focusRequester.requestFocus()
                }
                onClick.invoke()
                return Unit
            }
            // Kind 11 deletes one delivery variant row. It takes the view that shows the variant
            // and the model entry behind it.
            11 -> {
                val deliveryByAgreementView = first as DeliveryByAgreementView
                val deliveryVariantView = second as DeliveryVariantView
                val deliveryMethodUIModel = third as DeliveryMethodUIModel
                // The variant is removed from both the container (where DeliveryByAgreementView adds it) and params.postCountries, so the
                // shown views and the model keep the same entries.
                deliveryByAgreementView.binding.container.removeView(deliveryVariantView)
                val params: DeliveryByAgreementViewParams = deliveryByAgreementView.params
                params.postCountries.remove(deliveryMethodUIModel)
                return Unit
            }
            // Kind 14 reports a work-slider view event and then simulates a tap on the work card.
            14 -> {
                val masterShopBuilder = first as MasterShopBuilder
                val entityItem = second as EntityItem
                val viewHolderWorkItem = third as ViewHolderWorkItem
                val analytics = masterShopBuilder.yandexAnalytics.value
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                // The event's JSON template gets the item's isSafeDeal value through
                // String.format, so the template must have a matching placeholder.
                val params = String.format(appmetricaEventType.additionalJsonParams, entityItem.isSafeDeal)
                analytics.sendYandexMetric(eventName, params)
                val indexingInfo = WorkPageUtils.fromEntityItem(entityItem)
                // Analytics is reported before the click is forwarded, so the event is sent even
                // if the listener navigates away.
                // The card's own click listener forwards indexingInfo to the holder's listener.
                viewHolderWorkItem.binding.frameLayout.performClick()
                return Unit
            }
            // Kind 20 reads the id directly from the "id" key of the action map (the second
            // value). The item params are accepted together with two ConstantSupplier(1)
            // arguments.
            20 -> {
                val provider = first as BankCardActionsProvider
                val actionData = second as Map<*, *>
                val item = third as BankCardTemplateItem
                val action = provider.getAction(ConvertUtils.toInt(actionData["id"]))
                if (action != null) {
                    action.accept(item.params, ConstantSupplier(1), ConstantSupplier(1))
                }
                return Unit
            }
            // Kind 21 follows the same lookup-then-execute path as kind 6. The only difference is
            // that the provider arrives as an ActionProviderRef and is cast to ActionProviderImpl
            // before use.
            21 -> {
                val providerRef = first as ActionProviderRef
                val template = second as ServiceChatTemplate
                val item = third as ServiceChatTemplateItem
                val actionId = ConvertUtils.toInt(template.action.id)
                // If the provider is not an ActionProviderImpl, this cast throws before any lookup
                // happens.
                val action = (providerRef as ActionProviderImpl).getAction(actionId)
                if (action != null) {
                    ActionExecutor.execute(action, item.params)
                }
                return Unit
            }
            // Kind 19 opens a single-choice dialog of rubrics, titled with the route template's
            // title.
            19 -> {
                val routeParser = first as RouteParser
                val routeTemplate = second as RouteTemplate
                @Suppress("UNCHECKED_CAST")
                val rubrics = third as List<RubricsItemViewData>
                val title = routeTemplate.title
                val routeRouter = routeParser.navigator as RouteRouter
                // Each rubric becomes a dropdown value whose key is its id as a string and whose
                // label is its title. None starts checked. An empty rubric list gives a dialog
                // with no entries.
                val items = rubrics.map { rubric ->
                    FilterSelectItemDialog.DropdownValue(rubric.id.toString(), rubric.title, defaultChecked = false)
                }
                // Selections are handed to the route router through a RouteRouterAction of type 0.
                val onItemSelected = RouteRouterAction(routeRouter, 0)
                val filterSelectItemDialog = FilterSelectItemDialog()
                filterSelectItemDialog.items = items
                filterSelectItemDialog.title = title
                filterSelectItemDialog.onItemSelected = onItemSelected
                // With the apply button hidden, the dialog has no separate confirm step and relies
                // on the onItemSelected callback.
                filterSelectItemDialog.showApplyButton = false
                NavigationEvent.showDialog(filterSelectItemDialog)
                // The rubricator click event is reported after the dialog is requested and carries
                // only the event name.
                val appMetricaEvent = AppMetricaEvent()
                appMetricaEvent.event = AppmetricaEventType.ROUTE_SCREEN_RUBRICATOR_CLICK.eventName
                AppMetricaReporter.reportEvent(appMetricaEvent)
                return Unit
            }
            // Kind 23 sends a slider analytics event for a viewed work and then asks the listener
            // to remove that work.
            23 -> {
                val viewedWorksViewHolder = first as ViewedWorksViewHolder
                val entityWorkInfo = second as EntityWorkInfo
                val workInfoListener = third as WorkInfoListener?
                val analyticsCallback: (String, Any?) -> Unit = viewedWorksViewHolder.analyticsCallback
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                analyticsCallback.invoke(eventName, String.format(appmetricaEventType.additionalJsonParams, entityWorkInfo.isSafeDeal))
                // The listener is optional. The analytics call above runs either way, but removal
                // happens only when a listener was captured.
                if (workInfoListener != null) {
                    workInfoListener.onItemRemoved(entityWorkInfo)
                }
                return Unit
            }
            // Kind 27 asks the user to confirm before acting on a review.
            27 -> {
                val reviewItemView = first as ReviewItemView
                val feedbackMiniUIModel = second as FeedbackMiniUIModel
                val workPageFragment = third as WorkPageFragment
                // The dialog uses the context of the review's menu button, so it appears in the
                // same window as the review.
                val context = reviewItemView.reviewMenuButton.context
                // the hide request (its type 1) runs once the user confirms
                val menuAction = WorkPageCoroutineAction(feedbackMiniUIModel, workPageFragment, 1)
                // The coroutine action runs only from the confirm callback. It is built in advance
                // but not started until the user confirms.
                DialogUtils.showConfirmDialog(context) { menuAction.invoke() }
                return Unit
            }
        }
        // A kind with no branch above ends here and returns Unit without side effects.
        return Unit
    }
}
