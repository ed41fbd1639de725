package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import com.vk.id.OAuth
import com.vk.id.auth.VKIDAuthParams
import com.vk.id.multibranding.OAuthListWidgetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.OneTapScenario
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel
import ru.zentevia.presentation.fragment.advertising.list.CampaignListPresenter
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract.Model.Template as MainBrandTemplate
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract.Model.TemplateItem as MainBrandTemplateItem
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteItemBuilder
import ru.zentevia.presentation.fragment.landing.model.WorkInfo
import ru.zentevia.presentation.fragment.landing.view.WorkInfoClickHandler
import ru.zentevia.presentation.fragment.landing.view.WorkInfoViewHolder
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopBuilder
import ru.zentevia.presentation.fragment.route.RouteScreenContract.Model.Template as RouteTemplate
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.RubricsItemViewData
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.route.router.RouteRouter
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
import ru.zentevia.presentation.fragment.workpage.ReviewMenuAction
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.view.ReviewItemView
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksViewHolder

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
     * The result type depends on kind. Kind 1 returns a Rect or null, 12 a Boolean, 17 a list of
     * frames, 15 and 16 whatever their helpers return, and every other kind Unit. The captured
     * values must match the kind's expected types, or the first cast throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = first as ShopRulesTemplateItem
                val provider = second as ShopRulesFragmentActionProvider
                val template = third as ShopRulesTemplate
                // The action id comes from the item, and the params come from the template. If no
                // action matches, nothing runs.
                val action = provider.getAction(item.action.id)
                if (action != null) {
                    NavigationHelpers.runAction(action, template.params, null, 6)
                }
                return Unit
            }
            1 -> {
                val bringIntoViewResponderNode = first as BringIntoViewResponderNode
                val rect = BringIntoViewResponderNode.t1(bringIntoViewResponderNode, second as NodeCoordinator, third as NoArgAction2)
                var translated: Rect? = null
                if (rect != null) {
                    val contentInViewNode = bringIntoViewResponderNode.o as ContentInViewNode
                    // A zero size here means the parents have not been placed yet. The translation
                    // below needs that size, so the state is reported instead of computed against
                    // an empty viewport.
                    if (contentInViewNode.w == IntSize.Zero) {
                        Checks.failIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Shift the rect back by the scroll delta needed to bring it into view.
                    translated = rect.translate(-contentInViewNode.x1(contentInViewNode.w, rect))
                }
                // This is null when t1 yields no rect. In that case the size check above never
                // runs.
                return translated
            }
            2 -> {
                val provider = first as PayDeliveryFragmentActionProvider
                // The payload must hold a map under "action" that carries "id". If "action" is
                // absent, the cast to Map fails.
                val actionData = (second as Map<*, *>)["action"]
                val id = (actionData as Map<*, *>)["id"]
                val action = provider.getAction(ConvertUtils.toInt(id))
                if (action != null) {
                    NavigationHelpers.registerProviders(action, third as Map<*, *>)
                }
                return Unit
            }
            3 -> {
                val action = (first as PayDeliveryFragmentActionProvider)
                    .getAction((second as PayDeliveryTemplate).action.id)
                if (action != null) {
                    NavigationHelpers.registerProviders(action, third as Map<*, *>)
                }
                return Unit
            }
            4 -> {
                val advertisingCampaign = first as AdvertisingCampaign
                val createResult = second as SelectServiceFragment.CreateResult
                val campaignListPresenter = third as CampaignListPresenter
                // The campaign takes its id from the create result before the screen closes and
                // the list reloads.
                advertisingCampaign.id = createResult.campaignId
                val pageFragment: ContextualAdvertisingPageFragment = campaignListPresenter.view
                pageFragment.showProgress(false)
                NavigationEvent.navigateBack(pageFragment)
                campaignListPresenter.loadCampaigns()
                return Unit
            }
            5 -> {
                val campaignListPresenter = first as CampaignListPresenter
                val advertisingCampaign = second as AdvertisingCampaign
                val str = third as String
                val listModel: CampaignListModel = campaignListPresenter.listModel
                // The campaign must already have an id. The non-null assertion throws when it is
                // null.
                val id = advertisingCampaign.id!!
                listModel.activatePromocode(id, str, CampaignPaymentAction(campaignListPresenter, advertisingCampaign, 1), CampaignListAction(campaignListPresenter, 4))
                return Unit
            }
            6 -> {
                val provider = first as ActionProviderImpl
                val template = second as MainBrandTemplate
                val item = third as MainBrandTemplateItem
                // The action id is taken from the template, while the params come from the item.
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
                // A callback can arrive after the fragment is detached. In that case none of the
                // view changes are made.
                if (clubCardFragment.isAdded) {
                    frameLayout.removeAllViews()
                    // 8 is View.GONE, so the view also stops taking layout space.
                    view.visibility = 8
                    clubCardFragment.showTabs(null)
                }
                return Unit
            }
            8 -> {
                val inputType = first as InputType
                val focusRequester = second as FocusRequester
                val onClick = third as NoArgAction2
                // Only text inputs request focus, but onClick always runs.
                if (inputType == InputType.TEXT) {
                    focusRequester.requestFocus()
                }
                onClick.invoke()
                return Unit
            }
            9 -> {
                val contentInViewNode = first as ContentInViewNode
                val updatableAnimationState = second as UpdatableAnimationState
                val scrollSpec = third as ScrollSpec
                val queue = contentInViewNode.s
                // Resume the pending requests whose bounds are already fully visible.
                while (queue.a.size != 0) {
                    // The loop takes requests from the end of the queue. A request whose rect is
                    // null is resumed too. The loop stops at the first request the check rejects,
                    // so every request before it stays queued.
                    val rect = queue.a.last().a.invoke()
                    if (rect != null && !contentInViewNode.v1(contentInViewNode.w, rect)) {
                        break
                    }
                    // This removes the same element that was just read through last(), so the peek
                    // and the removal always refer to one request.
                    queue.a.removeAt(queue.a.size - 1).b.resumeWith(Result.success(Unit))
                }
                if (contentInViewNode.u) {
                    val focusedRect = contentInViewNode.u1()
                    if (focusedRect != null && contentInViewNode.v1(contentInViewNode.w, focusedRect)) {
                        contentInViewNode.u = false
                    }
                }
                updatableAnimationState.e = contentInViewNode.t1(scrollSpec)
                return Unit
            }
            10 -> {
                val scope = first as ClosableScope
                val onEvent = second as OneArgAction
                val cityUIModel = third as CityUIModel
                TextViewFactory.close(scope)
                onEvent.invoke(SecondStepBasketEvent.SelectCity(cityUIModel))
                return Unit
            }
            11 -> {
                val deliveryByAgreementView = first as DeliveryByAgreementView
                val deliveryVariantView = second as DeliveryVariantView
                val deliveryMethodUIModel = third as DeliveryMethodUIModel
                // The variant is removed from both the container and params.postCountries, so the
                // shown views and the model keep the same entries.
                deliveryByAgreementView.binding.variantsContainer.removeView(deliveryVariantView)
                val params: DeliveryByAgreementViewParams = deliveryByAgreementView.params
                params.postCountries.remove(deliveryMethodUIModel)
                return Unit
            }
            12 -> {
                // The index may be null, which forces the result to false.
                val index = first as Int?
                val shownState: ValueState = second as MutableValueState
                val blockedState: ValueState = third as MutableValueState
                val shown = shownState.value as Boolean
                // This is true only when the state is not blocked, index is non-null and
                // shownState is true. For example, if blocked is true the result is false whatever
                // shown holds.
                return if (!(blockedState.value as Boolean) && index != null) shown else false
            }
            13 -> {
                val selection = first as DateSelection
                val onDateSelected = second as OneArgAction
                val showDialog = third as MutableValueState
                val value = selection.selectedMillis()
                // If no date was picked, the callback is skipped, but the dialog is still closed
                // below.
                if (value != null) {
                    val date = Date(value.toLong())
                    // The pattern gives zero-padded day, month and four-digit year with no
                    // separators, which is always eight digits. It uses the default locale and the
                    // default time zone.
                    val str2 = SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(date)
                    onDateSelected.invoke(str2)
                }
                showDialog.value = false
                return Unit
            }
            14 -> {
                val masterShopBuilder = first as MasterShopBuilder
                val entityItem = second as EntityItem
                val viewHolderWorkItem = third as ViewHolderWorkItem
                val analytics = masterShopBuilder.yandexAnalytics.value as YandexAnalytics
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                // The safe-deal flag is formatted into the event's parameter template with the
                // default locale.
                val params = String.format(appmetricaEventType.paramsFormat, entityItem.isSafeDeal)
                analytics.reportEvent(eventName, params)
                // Kinds 14, 25, 28 and the default branch share this sequence. They differ only in
                // how IndexingInfo is obtained: from an entity item, a favorite item, a work info,
                // or given directly.
                val indexingInfo = WorkPageUtils.fromEntityItem(entityItem)
                // Analytics is reported before the click is forwarded, so the event is sent even
                // if the listener navigates away.
                viewHolderWorkItem.listener.onWorkClick(indexingInfo, viewHolderWorkItem.g())
                return Unit
            }
            15 -> return OAuthListWidgetAnalytics.e(first as OAuthListWidgetAnalytics, second as OAuth, third as String)
            16 -> return OneTapBottomSheetAnalytics.f(first as VKIDAuthParams.Theme, second as OneTapScenario, third as Context)
            17 -> {
                val anchor = first as Anchor?
                val slotWriter = second as SlotWriter
                val itemListProvider = third as ItemListProvider
                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
                }
                val writerTrace: List<ComposeStackTraceFrame> = SlotTraceUtils.buildWriterTrace(slotWriter, null, slotWriter.t, null)
                val lineNumber: Int? = writerTrace.firstOrNull()?.b
                var frames: List<ComposeStackTraceFrame> = itemListProvider.framesFor(lineNumber)
                // The head frame is rebuilt with lineNumber only when both a line is known and
                // frames is non-empty. Otherwise the provider's frames pass through unchanged.
                if (lineNumber != null && !frames.isEmpty()) {
                    val head = frames.first()
                    val rest = frames.drop(1)
                    frames = listOf(ComposeStackTraceFrame(head.a, lineNumber)) + rest
                }
                // The writer trace comes first, followed by the provider's frames.
                return writerTrace + frames
            }
            18 -> {
                val presenter = first as Presenter
                val str = second as String
                val advertisingCampaign = third as AdvertisingCampaign
                presenter.listModel.activatePromocode(presenter.campaignId, str, AdvertisingCampaignPresenterAction(presenter, advertisingCampaign, 1), CampaignCallback(presenter, 5))
                return Unit
            }
            19 -> {
                val routeParser = first as RouteParser
                val routeTemplate = second as RouteTemplate
                @Suppress("UNCHECKED_CAST")
                val rubrics = third as ArrayList<RubricsItemViewData>
                val title = routeTemplate.title
                val routeRouter = routeParser.navigator as RouteRouter
                val items = rubrics.map { rubric ->
                    FilterSelectItemDialog.DropdownValue(rubric.id.toString(), rubric.name, isSelected = false)
                }
                // Choosing a rubric is handled by the route's own router, which is taken from the
                // parser's navigator.
                val onItemSelected = RubricSelectedAction(routeRouter, 0)
                val filterSelectItemDialog = FilterSelectItemDialog()
                filterSelectItemDialog.items = items
                filterSelectItemDialog.title = title
                filterSelectItemDialog.onItemSelected = onItemSelected
                // With the apply button hidden, choosing an item goes straight to onItemSelected.
                filterSelectItemDialog.showApplyButton = false
                NavigationEvent.showDialog(filterSelectItemDialog)
                val appMetricaEvent = AppMetricaEvent()
                appMetricaEvent.event = AppmetricaEventType.ROUTE_SCREEN_RUBRICATOR_CLICK.eventName
                // The rubricator event carries only the event name. No parameters are set.
                AppMetricaReporter.reportEvent(appMetricaEvent)
                return Unit
            }
            20 -> {
                val provider = first as BankCardActionsProvider
                val actionData = second as Map<*, *>
                val item = third as BankCardTemplateItem
                // The id is read from the given map, not from the template item. The item only
                // supplies the params.
                val action = provider.getAction(ConvertUtils.toInt(actionData["id"]))
                if (action != null) {
                    ActionExecutor.executeCardAction(action, item.params)
                }
                return Unit
            }
            21 -> {
                val providerRef = first as ActionProviderRef
                val template = second as ServiceChatTemplate
                val item = third as ServiceChatTemplateItem
                val actionId = ConvertUtils.toInt(template.action.id)
                // The provider reference must be an ActionProviderImpl. Any other implementation
                // fails this cast.
                val action = (providerRef as ActionProviderImpl).getAction(actionId)
                if (action != null) {
                    ActionExecutor.execute(action, item.params)
                }
                return Unit
            }
            22 -> {
                val onEvent = first as OneArgAction
                val workId = second as Long?
                val context = third as Context
                onEvent.invoke(FistStepBasketEvent.OnSimilarWorkClick(NumberUtils.longOrZero(workId), context.getString(R.string.load_all)))
                return Unit
            }
            23 -> {
                val viewedWorksViewHolder = first as ViewedWorksViewHolder
                val entityWorkInfo = second as EntityWorkInfo
                val workInfoListener = third as WorkInfoListener?
                val analyticsCallback: TwoArgAction = viewedWorksViewHolder.analyticsCallback
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                analyticsCallback.invoke(eventName, String.format(appmetricaEventType.paramsFormat, entityWorkInfo.isSafeDeal))
                // The analytics call above runs whether or not a listener is present. Only the
                // removal depends on it.
                if (workInfoListener != null) {
                    workInfoListener.onItemRemoved(entityWorkInfo)
                }
                return Unit
            }
            24 -> {
                (first as WorkActionHandler).toggleFavorite(second as IndexingInfo, third as TwoArgAction)
                return Unit
            }
            25 -> {
                val workFavoriteItemBuilder = first as WorkFavoriteItemBuilder
                val entityFavoriteItem = second as EntityFavoriteItem
                val viewHolderWorkItem = third as ViewHolderWorkItem
                val analytics = workFavoriteItemBuilder.analytics.value as YandexAnalytics
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                val params = String.format(appmetricaEventType.paramsFormat, entityFavoriteItem.isSafeDeal)
                analytics.reportEvent(eventName, params)
                val indexingInfo = WorkPageUtils.fromFavoriteItem(entityFavoriteItem)
                viewHolderWorkItem.listener.onWorkClick(indexingInfo, viewHolderWorkItem.g())
                return Unit
            }
            26 -> {
                val workInfoViewHolder = first as WorkInfoViewHolder
                val workInfo = second as WorkInfo
                val clickHandler = third as WorkInfoClickHandler
                val onAnalyticsEvent: TwoArgAction = workInfoViewHolder.onAnalyticsEvent
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                onAnalyticsEvent.invoke(eventName, String.format(appmetricaEventType.paramsFormat, workInfo.isSafeDeal))
                clickHandler.invoke(workInfo)
                return Unit
            }
            27 -> {
                val reviewItemView = first as ReviewItemView
                val feedbackMiniUIModel = second as FeedbackMiniUIModel
                val workPageFragment = third as WorkPageFragment
                // The dialog takes its context from the review menu button, so it needs that view
                // to be attached.
                val context = reviewItemView.reviewMenuButton.context
                val menuAction = ReviewMenuAction(feedbackMiniUIModel, workPageFragment, 1)
                DialogUtils.showActionsDialog(context, menuAction)
                return Unit
            }
            28 -> {
                val worksBuilder = first as WorksBuilder
                val entityWorkInfo = second as EntityWorkInfo
                val viewHolderWorkItem = third as ViewHolderWorkItem
                val analytics = worksBuilder.yandexAnalytics.value as YandexAnalytics
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                val params = String.format(appmetricaEventType.paramsFormat, entityWorkInfo.isSafeDeal)
                analytics.reportEvent(eventName, params)
                val indexingInfo = WorkPageUtils.fromWorkInfo(entityWorkInfo)
                viewHolderWorkItem.listener.onWorkClick(indexingInfo, viewHolderWorkItem.g())
                return Unit
            }
            else -> {
                val worksBuilder = first as WorksBuilder
                val indexingInfo = second as IndexingInfo
                val viewHolderWorkItem = third as ViewHolderWorkItem
                val analytics = worksBuilder.yandexAnalytics.value as YandexAnalytics
                val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
                val eventName = appmetricaEventType.eventName
                val params = String.format(appmetricaEventType.paramsFormat, indexingInfo.isSafeDeal)
                analytics.reportEvent(eventName, params)
                viewHolderWorkItem.listener.onWorkClick(indexingInfo, viewHolderWorkItem.g())
                return Unit
            }
        }
    }
}
