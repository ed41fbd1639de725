// Moved out of ActionThunk.kt unchanged: kinds 1, 9, 10 (built only by MultiCaseFunction3 kind 2, which nothing builds), 12, 13, 15, 16, 17, 22, 24, 25, 26, 28 and the old else branch,
// which nothing in the app builds (compose/VK ID internals and app kinds whose builders are gone) and which do not
// compile against the served libraries and current classes; kept out of the build.
// Each function holds one `when (kind)` branch of ActionThunk.invoke(), named after its kind.
package unnamed

import androidx.compose.ui.geometry.Rect
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
import android.content.Context
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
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
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteItemBuilder
import ru.zentevia.presentation.fragment.landing.model.WorkInfo
import ru.zentevia.presentation.fragment.landing.view.WorkInfoClickHandler
import ru.zentevia.presentation.fragment.landing.view.WorkInfoViewHolder
import ru.zentevia.presentation.fragment.route.RouteScreenContract.Model.Template as RouteTemplate
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.RubricsItemViewData
import ru.zentevia.presentation.fragment.route.parser.RouteParser
import ru.zentevia.presentation.fragment.route.router.RouteRouter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler

/**
 * Kind 1 passes the node, the coordinator and the action to BringIntoViewResponderNode.t1 and
 * returns a Rect or null; a Rect comes back only when t1 gave one, so callers must handle null as
 * well as Unit, which comes only from a kind other than 1.
 */
private fun ActionThunk.kind1(): Any? {
    when (kind) {
        1 -> {
            val bringIntoViewResponderNode = first as BringIntoViewResponderNode
            val rect = BringIntoViewResponderNode.t1(bringIntoViewResponderNode, second as NodeCoordinator, third as NoArgAction2)
            var translated: Rect? = null
            if (rect != null) {
                val contentInViewNode = bringIntoViewResponderNode.o as ContentInViewNode
                // IntSize.Zero means width and height are both 0, so this check runs on every
                // non-null rect before it is translated, and never on the null path.
                if (contentInViewNode.w == IntSize.Zero) {
                    Checks.failIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Shift the rect back by the scroll delta needed to bring it into view.
                translated = rect.translate(-contentInViewNode.x1(contentInViewNode.w, rect))
            }
            // Stays null when t1 returned null, so a null result means there was nothing to
            // translate, not a failure.
            return translated
        }
    }
    // Reached only when kind is not 1.
    return Unit
}

/**
 * Kind 9 works on three things in a fixed order: it trims queue.a from its end, it may clear the u
 * flag, and it then stores a fresh value in the animation state's e.
 */
private fun ActionThunk.kind9(): Any? {
    when (kind) {
        9 -> {
            val contentInViewNode = first as ContentInViewNode
            val updatableAnimationState = second as UpdatableAnimationState
            val scrollSpec = third as ScrollSpec
            val queue = contentInViewNode.s
            // Resume the pending requests whose bounds are already fully visible.
            while (queue.a.size != 0) {
                // A null rect does not stop the loop; that entry is removed and resumed like one
                // that passes.
                val rect = queue.a.last().a.invoke()
                if (rect != null && !contentInViewNode.v1(contentInViewNode.w, rect)) {
                    break
                }
                // removeAt(size - 1) takes the same entry whose rect was read above, and its b is
                // resumed with a successful Unit result.
                queue.a.removeAt(queue.a.size - 1).b.resumeWith(Result.success(Unit))
            }
            // u is cleared only when u1 gives a non-null rect that passes the same v1 test against
            // w; in every other case it stays set.
            if (contentInViewNode.u) {
                val focusedRect = contentInViewNode.u1()
                if (focusedRect != null && contentInViewNode.v1(contentInViewNode.w, focusedRect)) {
                    contentInViewNode.u = false
                }
            }
            // Runs after the queue and flag updates, so t1 sees the node as they leave it.
            updatableAnimationState.e = contentInViewNode.t1(scrollSpec)
            return Unit
        }
    }
    return Unit
}

/**
 * Kind 12 is true only when the blocked state is false, index is non-null and the shown state is
 * true; for example, index 3 with blocked false and shown true gives true, but a null index gives
 * false whatever the two states hold.
 */
private fun ActionThunk.kind12(): Any? {
    when (kind) {
        12 -> {
            // Only the nullness of index is tested; its value plays no part in the result.
            val index = first as Int?
            val shownState: ValueState = second as MutableValueState
            val blockedState: ValueState = third as MutableValueState
            // Both state values are cast to Boolean, so each state must hold a Boolean.
            val shown = shownState.value as Boolean
            return if (!(blockedState.value as Boolean) && index != null) shown else false
        }
    }
    return Unit
}

/**
 * Kind 13 turns the picker's selection into a formatted string for the callback and then always
 * closes the dialog.
 */
private fun ActionThunk.kind13(): Any? {
    when (kind) {
        13 -> {
            val selection = first as DateSelection
            val onDateSelected = second as OneArgAction
            val showDialog = third as MutableValueState
            val value = selection.selectedMillis()
            // With no selection the callback is skipped, but the dialog is still closed below.
            if (value != null) {
                val date = Date(value.toLong())
                // The pattern gives zero-padded day, month and four-digit year with no
                // separators, which is always eight digits. It uses the default locale and UTC,
                // the zone of the picker's midnight millis.
                val str2 = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
                    .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(date)
                // The callback gets only the formatted string, never the raw millis.
                onDateSelected.invoke(str2)
            }
            // Runs on both paths, so the dialog closes whether or not a date was chosen.
            showDialog.value = false
            return Unit
        }
    }
    return Unit
}

private fun ActionThunk.kind15(): Any? {
    when (kind) {
        // Kind 15 passes the three values to OAuthListWidgetAnalytics.e and returns its result as
        // is.
        15 -> return OAuthListWidgetAnalytics.e(first as OAuthListWidgetAnalytics, second as OAuth, third as String)
    }
    return Unit
}

private fun ActionThunk.kind16(): Any? {
    when (kind) {
        // Kind 16 passes the theme, scenario and context to OneTapBottomSheetAnalytics.f and
        // returns its result as is.
        16 -> return OneTapBottomSheetAnalytics.f(first as VKIDAuthParams.Theme, second as OneTapScenario, third as Context)
    }
    return Unit
}

/**
 * Kind 17 builds a trace list: the writer's frames first, then the frames itemListProvider gives
 * for the b of the first writer frame.
 */
private fun ActionThunk.kind17(): Any? {
    when (kind) {
        17 -> {
            val anchor = first as Anchor?
            val slotWriter = second as SlotWriter
            val itemListProvider = third as ItemListProvider
            // Without an anchor, no call to a is made, and the trace below uses the writer's
            // current t.
            if (anchor != null) {
                slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
            }
            // Built after the optional call to a, so it uses whatever t the writer holds at that
            // point.
            val writerTrace: List<ComposeStackTraceFrame> = SlotTraceUtils.buildWriterTrace(slotWriter, null, slotWriter.t, null)
            // Null when the writer trace is empty; that null is still passed to framesFor.
            val lineNumber: Int? = writerTrace.firstOrNull()?.b
            var frames: List<ComposeStackTraceFrame> = itemListProvider.framesFor(lineNumber)
            // Only the head frame is rebuilt, keeping its a and taking the writer's value; with
            // writer frames [W(b = 42)] and provider frames [F1, F2], the result is [W, (F1.a,
            // 42), F2].
            if (lineNumber != null && !frames.isEmpty()) {
                val head = frames.first()
                val rest = frames.drop(1)
                frames = listOf(ComposeStackTraceFrame(head.a, lineNumber)) + rest
            }
            // Writer frames come first; if both lists are empty, the result is an empty list.
            return writerTrace + frames
        }
    }
    return Unit
}

private fun ActionThunk.kind22(): Any? {
    when (kind) {
        22 -> {
            // Kind 22 emits a single OnSimilarWorkClick event and returns Unit.
            val onEvent = first as OneArgAction
            val workId = second as Long?
            val context = third as Context
            // The nullable workId goes through NumberUtils.longOrZero before the event is built,
            // and the label is read from context each time this runs.
            onEvent.invoke(FistStepBasketEvent.OnSimilarWorkClick(NumberUtils.longOrZero(workId), context.getString(R.string.load_all)))
            return Unit
        }
    }
    return Unit
}

private fun ActionThunk.kind24(): Any? {
    when (kind) {
        24 -> {
            (first as WorkActionHandler).toggleFavorite(second as IndexingInfo, third as TwoArgAction)
            return Unit
        }
    }
    return Unit
}

/**
 * Kind 25 reports VIEW_WORK_SLIDER_SCREEN before forwarding the click, so the event is sent even
 * if the listener then fails.
 */
private fun ActionThunk.kind25(): Any? {
    when (kind) {
        25 -> {
            val workFavoriteItemBuilder = first as WorkFavoriteItemBuilder
            val entityFavoriteItem = second as EntityFavoriteItem
            val viewHolderWorkItem = third as ViewHolderWorkItem
            // analytics.value is read and cast each time a click comes in.
            val analytics = workFavoriteItemBuilder.analytics.value as YandexAnalytics
            val appmetricaEventType = AppmetricaEventType.VIEW_WORK_SLIDER_SCREEN
            val eventName = appmetricaEventType.eventName
            // isSafeDeal is the only argument given to the event type's paramsFormat.
            val params = String.format(appmetricaEventType.paramsFormat, entityFavoriteItem.isSafeDeal)
            analytics.reportEvent(eventName, params)
            // The favorite is converted to IndexingInfo before it reaches onWorkClick, together
            // with the holder's g().
            val indexingInfo = WorkPageUtils.fromFavoriteItem(entityFavoriteItem)
            viewHolderWorkItem.listener.onWorkClick(indexingInfo, viewHolderWorkItem.g())
            return Unit
        }
    }
    return Unit
}

private fun ActionThunk.kind26(): Any? {
    when (kind) {
        26 -> {
            // Kind 26 sends the same event through the holder's onAnalyticsEvent callback instead
            // of YandexAnalytics, and passes the WorkInfo itself to the click handler, with no
            // IndexingInfo conversion.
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
    }
    return Unit
}

private fun ActionThunk.kind28(): Any? {
    when (kind) {
        28 -> {
            // Kind 28 follows kind 25 for an EntityWorkInfo from WorksBuilder, with
            // WorkPageUtils.fromWorkInfo in place of fromFavoriteItem.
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
    }
    return Unit
}

/**
 * The else branch matches every kind, so this body runs whatever kind holds; it takes an
 * IndexingInfo that is already built, so it does not convert one as kinds 25 and 28 do.
 */
private fun ActionThunk.kindElse(): Any? {
    when (kind) {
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
    return Unit
}

/**
 * Kind 10 closes the scope before it emits SelectCity with the chosen city, so the event is sent
 * only after TextViewFactory.close returns.
 */
private fun ActionThunk.kind10(): Any? {
    when (kind) {
        10 -> {
            val scope = first as ClosableScope
            val onEvent = second as OneArgAction
            val cityUIModel = third as CityUIModel
            TextViewFactory.close(scope)
            onEvent.invoke(SecondStepBasketEvent.SelectCity(cityUIModel))
            return Unit
        }
    }
    return Unit
}

