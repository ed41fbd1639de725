// Moved out of CaseCallback.kt unchanged: cases 0 and 1 (stdlib AbstractCollection/AbstractMap toString), 7 (compose cursor-handle semantics), 8 (fragment-compose AndroidFragment removal), 9 (ui-tooling animation search), 11 (material BackdropScaffoldState), 12 (text context menu provider) and 25 (ClickableNode), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of CaseCallback, named after its kind.
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import ru.zentevia.App
import ru.zentevia.MainActivity
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.core.networking.entities.CustomModalButtonData
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.databinding.FragmentBonusesBinding
import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.bonuses.data.MoreHistoryParams
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl
import ru.zentevia.presentation.fragment.comments.CommentsAdapter
import ru.zentevia.presentation.fragment.newmain.view.CatalogBannerView
import ru.zentevia.presentation.fragment.newmain.view.CompilationView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView
import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.ActivateServiceOnlineOrder
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseFirstStepFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleFragment
import ru.zentevia.presentation.fragment.uplist.view.ButtonView
import ru.zentevia.presentation.fragment.uplist.view.RadioValue
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Reads caseIndex and target from the CaseCallback. Like every function below, when caseIndex is
 * not its own kind the when matches nothing and Unit is returned without touching target or p1. A
 * target or p1 of another type fails its cast with ClassCastException.
 */
private fun CaseCallback.kind7(p1: Any?): Any? {
    when (caseIndex) {
            7 -> {
                val sizeHolder = target as SizeHolder
                val configuration = p1 as SemanticsConfiguration
                val key: SemanticsPropertyKey<SelectionHandleInfo> = SelectionSemantics.handleInfoKey
                // Writes the handle info into the configuration under handleInfoKey. It is a
                // Cursor handle anchored in the middle and marked visible, at the position
                // sizeHolder.handlePosition() gives.
                configuration[key] = SelectionHandleInfo(
                    Handle.Cursor, sizeHolder.handlePosition(), SelectionHandleAnchor.Middle, true
                )
                return Unit
            }
    }
    return Unit
}

private fun CaseCallback.kind8(p1: Any?): Any? {
    when (caseIndex) {
            8 -> {
                val currentFragmentManager = target as FragmentManager?
                val it = p1 as FragmentContainerView
                // The lookup uses the container view's id, so only a fragment hosted in that
                // container is acted on. A null manager or an empty container ends at the return
                // below with no transaction.
                val switchFragment = currentFragmentManager?.findFragmentById(it.id)
                if (switchFragment != null) {
                    // The transaction is built only while the manager has not saved its state.
                    // Once state is saved, the call returns Unit and does nothing.
                    if (!currentFragmentManager!!.isStateSaved) {
                        val mainTransaction = currentFragmentManager.beginTransaction()
                        mainTransaction.l(switchFragment)
                        mainTransaction.f()
                        return Unit
                    }
                }
                return Unit
            }
    }
    return Unit
}

private fun CaseCallback.kind9(p1: Any?): Any? {
    when (caseIndex) {
            9 -> {
                val animateContentSizeSearch = target as AnimationSearch.AnimateContentSizeSearch
                val modifier = p1 as ModifierElement
                // The check is an exact class-name string match, so only that one element class
                // counts. For example, a modifier of any other class returns false and is not
                // collected, while a matching one is added to the search's list and returns true.
                return (modifier.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement").also {
                    if (it) animateContentSizeSearch.b_2.add(modifier)
                }
            }
    }
    return Unit
}

private fun CaseCallback.kind11(p1: Any?): Any? {
    when (caseIndex) {
            11 -> {
                val backdropScaffoldState = target as BackdropScaffoldState
                // The Float is cast only to check its type. Every Float argument reaches the
                // throw, so this branch never returns normally, and a non-Float fails the cast
                // first.
                p1 as Float
                throw IllegalArgumentException("The density on BackdropScaffoldState ($backdropScaffoldState) was not set. Did you use BackdropScaffoldState with the BackdropScaffold composable?")
            }
    }
    return Unit
}

private fun CaseCallback.kind12(p1: Any?): Any? {
    when (caseIndex) {
            12 -> {
                val basicTextContextMenuProvider = target as BasicTextContextMenuProvider
                // The scope is cast only to check its type. The returned object wraps the provider
                // and is handed back as the effect's result.
                p1 as DisposableEffectScope
                return androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(basicTextContextMenuProvider)
            }
    }
    return Unit
}

private fun CaseCallback.kind25(p1: Any?): Any? {
    when (caseIndex) {
            25 -> {
                val clickableNode: AbstractClickableNode = target as ClickableNode
                // The offset is cast but never read, so where the tap lands does not affect the
                // action. The action runs only when the node's flag is set.
                p1 as Offset
                if (clickableNode.v) {
                    clickableNode.w.invoke()
                }
                return Unit
            }
    }
    return Unit
}

private fun CaseCallback.kind0and1(p1: Any?): Any? {
    when (caseIndex) {
            // Identity is compared, not equality, so a collection that holds itself prints "(this
            // Collection)" instead of recursing without end. For example, a list of 1 and itself
            // renders as 1 and "(this Collection)". Every other element, null included, goes
            // through toString.
            0 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            1 -> return buildString {
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Key and value are checked separately. So a map stored as its own value renders
                // as "key=(this Map)", while its other entries print normally.
                append(if (entry.key === map) "(this Map)" else entry.key.toString())
                append('=')
                append(if (entry.value === map) "(this Map)" else entry.value.toString())
            }
    }
    return Unit
}


// Moved out of CaseCallback.kt unchanged: cases 2, 3, 4, 6, 10, 13, 14, 15, 16, 17, 20, 21, 22, 23, 24, 26, 27, 28 and the else branch, which no file of the tree builds (builders: CardsCompilationView 19, ContextualAdvertisingPageFragment 18, AddReviewPhotoCallback 5) and which do not compile.
private fun CaseCallback.kinds2_w20(p1: Any?): Any? {
    when (caseIndex) {
            2 -> {
                val sheetCallback = target as ActivateServiceOnlineOrder
                val showContract = p1 as Boolean
                // The cast chain requires the sheet's activity to be a BankCardFragmentModel whose
                // context is a MainActivity. Any other type stops here with ClassCastException
                // before a dialog is built.
                val fragmentModel = sheetCallback.activity as BankCardFragmentModel
                val context: Context = fragmentModel.context
                val act = context as MainActivity
                // The single extra button carries action id 7, and its text matches the last word
                // of the dialog message.
                val btns = ArrayList(listOf(
                    CustomModalButtonData().apply {
                        setActionId(7)
                        setText("Правилами")
                    }
                ))
                val styledTitle = act.resources.getString(2131953710)
                val btnYourCardTitle = act.resources.getString(2131953709)
                // The Boolean received is passed into the confirm action, so it decides what that
                // action is built with. The other action is IndexedCallback(27).
                val mainAction = OnlineOrderConfirmAction(showContract, act)
                val bankCardBtnTitle = act.resources.getString(2131953708)
                // The gravity values, counts and trailing flags are fixed. Only the context, the
                // texts, the button list and the two actions change from call to call.
                CustomDialogUtils.showCustomMessageWithDefaults(
                    CustomDialogUtils.INSTANCE, context,
                    "Привяжите карту еще раз, чтобы подключить онлайн-оплату. Подключая сервис, вы соглашаетесь с Правилами",
                    8388611, btns, styledTitle, 8388611, "", 0, 0, btnYourCardTitle,
                    mainAction, bankCardBtnTitle, IndexedCallback(27), null, null, null,
                    null, false, false, 2081664
                )
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds3_w20(p1: Any?): Any? {
    when (caseIndex) {
            3 -> {
                val addReviewPurchaseFragment = target as AddReviewPurchaseFirstStepFragment
                // The Int rating is widened because the rating bar takes a Float; for example, 4
                // becomes 4.0f.
                val rating = p1 as Int
                addReviewPurchaseFragment.binding.ratingBar.setRating(rating.toFloat())
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds4_w20(p1: Any?): Any? {
    when (caseIndex) {
            4 -> {
                val callback = target as AddReviewPurchaseItemsView
                (p1 as Int).let {
                    callback.onItemsChanged()
                }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds6_w20(p1: Any?): Any? {
    when (caseIndex) {
            6 -> {
                val addReviewSaleFragment = target as AddReviewSaleFragment
                // Same conversion as case 3, applied to the sale review fragment's rating bar.
                val rating = p1 as Int
                addReviewSaleFragment.binding.ratingBar.setRating(rating.toFloat())
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds10_w20(p1: Any?): Any? {
    when (caseIndex) {
            10 -> {
                val androidApp = target as App
                val koinApp = p1 as KoinApplication
                val koin = koinApp.a
                // A new Android logger at ERROR level is installed before any module is loaded, so
                // every message below goes through it.
                val logger: Logger = AndroidLogger(Level.ERROR)
                koin.a = logger
                if (logger.a <= Level.INFO) {
                    koin.a.b(Level.INFO, "[init] declare Android Context")
                }
                // The Android context definition is loaded through its own wrapper module before
                // the app modules. That way definitions in AppModules.modules that need the
                // context can resolve it. This wrapper is loaded with fixed flags, not with
                // allowOverride.
                val androidContext = ContextModuleDefinition(
                    androidApp, 2
                )
                val wrapperModule = Module(false)
                androidContext.invoke(wrapperModule)
                koin.e(
                    listOf(wrapperModule),
                    true, false
                )
                val modules = AppModules.modules
                val allowOverride = koinApp.b
                // Both branches load the same modules with the same allowOverride; only the first
                // one measures and logs. The monotonic time is read in microseconds and divided by
                // 1000, so 2500 µs is logged as 2.5 ms.
                if (koin.a.a <= Level.INFO) {
                    val startMark = TimeSource.Monotonic.markNow()
                    koin.e(modules, allowOverride, false)
                    val startTimeEnd = startMark.elapsedNow()
                    val totalDefinitionsCount = koin.d.b.size
                    koin.a.a(Level.INFO, "Started ${
                        totalDefinitionsCount
                    } definitions in ${
                        startTimeEnd.toDouble(DurationUnit.MICROSECONDS) / 1000.0
                    } ms")
                } else {
                    koin.e(modules, allowOverride, false)
                }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds13_w20(p1: Any?): Any? {
    when (caseIndex) {
            13 -> {
                val onOpenItemCallback = target as ScreenHandler
                val fragment = p1 as Fragment?
                if (fragment != null) {
                    onOpenItemCallback.invoke(FragmentScreen { fragment })
                }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds14_w20(p1: Any?): Any? {
    when (caseIndex) {
            14 -> {
                val onReturnFragmentCallback = target as FragmentHandler
                // A null fragment is dropped without a call; only a non-null one reaches the
                // handler.
                val fragment = p1 as Fragment?
                fragment?.let { onReturnFragmentCallback.invoke(it) }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds15_w20(p1: Any?): Any? {
    when (caseIndex) {
            15 -> {
                (target as MapBuilderHandler).invoke(p1 as YMapBuilder)
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds16_w20(p1: Any?): Any? {
    when (caseIndex) {
            16 -> {
                val bonusesFragment = target as BonusesFragment?
                val moreHistoryParams = p1 as MoreHistoryParams?
                moreHistoryParams?.let {
                    // Nothing happens when the params are null. When they are present, the target
                    // must be non-null, since the !! throws NullPointerException otherwise. The
                    // arguments are passed as from, selectedTab, paginationType, not in the order
                    // they are read.
                    val selectedTab = it.selectedTab
                    val paginationType = it.paginationType
                    val from = it.from
                    bonusesFragment!!.viewModel.loadMoreHistory(from, selectedTab, paginationType)
                    val binding: FragmentBonusesBinding? = bonusesFragment.binding
                    // The empty layout is hidden right after more history is requested. A null
                    // binding or a missing empty view just skips this step.
                    if (binding != null) {
                        val emptyLayout = binding.emptyLayout
                        emptyLayout?.visibility = View.GONE
                    }
                }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds17_w20(p1: Any?): Any? {
    when (caseIndex) {
            17 -> {
                val buttonView = target as ButtonView?
                if (p1 is RadioValue) {
                    // Only a RadioValue whose extras hold text_button_pay changes the label, using
                    // that value's toString. Other inputs, or a missing key, leave the button as
                    // it is. A null target with the key present throws at the !!.
                    val text = p1.extra["text_button_pay"]
                    if (text != null) {
                        buttonView!!.setLabel(text.toString())
                    }
                }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds20_w20(p1: Any?): Any? {
    when (caseIndex) {
            20 -> {
                val catalogBannerView = target as CatalogBannerView
                val constraintSet = p1 as ConstraintSet
                // Places the image 16dp from the parent start. The title goes 10dp after the
                // image, 8dp before the action and 14dp from the top. The subtitle lines up with
                // the title start, 2dp below it, 8dp before the action and 16dp above the bottom.
                // The action sits 16dp from the parent end, and dpToPx converts each dp value to
                // pixels.
                val imageView: View = catalogBannerView.imageView
                constraintSet.h(imageView.id, 0)
                ConstraintSetExt.startToParent(constraintSet, imageView, CommonUtils.dpToPx(16))
                val titleView: TextView = catalogBannerView.titleView
                ConstraintSetExt.startToEndOf(constraintSet, titleView, imageView, CommonUtils.dpToPx(10))
                val actionView: View = catalogBannerView.actionView
                ConstraintSetExt.endToStartOf(constraintSet, titleView, actionView, CommonUtils.dpToPx(8))
                ConstraintSetExt.topToParent(constraintSet, titleView, CommonUtils.dpToPx(14))
                val subtitleView: TextView = catalogBannerView.subtitleView
                ConstraintSetExt.startToStartOf(constraintSet, subtitleView, titleView)
                ConstraintSetExt.topToBottomOf(constraintSet, subtitleView, titleView, CommonUtils.dpToPx(2))
                ConstraintSetExt.endToStartOf(constraintSet, subtitleView, actionView, CommonUtils.dpToPx(8))
                ConstraintSetExt.bottomToParent(constraintSet, subtitleView, CommonUtils.dpToPx(16))
                ConstraintSetExt.endToParent(constraintSet, actionView, CommonUtils.dpToPx(16))
                constraintSet.h(actionView.id, 0)

                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds21_w20(p1: Any?): Any? {
    when (caseIndex) {
            21 -> {
                val action = target as ResponseAction
                // The response is cast only to check its type; nothing from it reaches the action.
                p1 as Response<*>
                action.invoke()
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds22_w20(p1: Any?): Any? {
    when (caseIndex) {
            22 -> {
                val itemsView = target as CheckboxWithEditFieldAndItemsView
                val addressPoint = p1 as AddressPoint?
                if (addressPoint != null) {
                    // A null address is ignored. For a real one, the JSON is stored in viewData
                    // first, then focus moves from the city field to the root before the label is
                    // written. Calling dismissDropDown after setText closes any suggestion list
                    // the new text brought up.
                    val viewData = itemsView.viewData
                    val addressJson = CommonUtils.toJson(addressPoint)
                    viewData.addressJson = addressJson
                    itemsView.cityEdit.clearFocus()
                    itemsView.root.requestFocus()
                    itemsView.cityEdit.setText(addressPoint.label)
                    itemsView.cityEdit.dismissDropDown()
                }
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds23_w20(p1: Any?): Any? {
    when (caseIndex) {
            // Returns whatever applyCityError returns, so unlike the other branches the result is
            // not fixed to Unit. A null target or message is passed on as it is.
            23 -> return CheckboxWithEditFieldView.applyCityError(target as CheckboxWithEditFieldView?, p1 as String?)
    }
    return Unit
}
private fun CaseCallback.kinds24_w20(p1: Any?): Any? {
    when (caseIndex) {
            24 -> {
                val ref = target as Ref.BooleanRef
                val scope = p1 as ScrollableNodeScope
                // Once a matching scrollable container is found, the flag stays set and traversal stops.
                val found = ref.element || (scope as ScrollableContainerNode).p
                // The return value is the inverse of the flag. For example, a false flag and a
                // node reading false give found = false and return true. Once the flag is true,
                // the || short-circuits, so the node is neither cast nor read and every later call
                // returns false.
                ref.element = found
                return !found
            }
    }
    return Unit
}
private fun CaseCallback.kinds26_w20(p1: Any?): Any? {
    when (caseIndex) {
            26 -> {
                val collectionRouterImpl = target as CollectionRouterImpl
                var string = p1 as String
                // An empty message is replaced by a string resource, so the dialog never shows
                // blank text. Non-empty text is shown as received.
                if (string.isEmpty()) {
                    string = collectionRouterImpl.activity.getString(2131952429)
                }
                DialogUtils.showSimpleDialog(DialogUtils.INSTANCE, string, collectionRouterImpl.activity, null, 12)
                return Unit

            }
    }
    return Unit
}
private fun CaseCallback.kinds27_w20(p1: Any?): Any? {
    when (caseIndex) {
            27 -> {
                val commentsAdapter = target as CommentsAdapter?
                val itemPosition = p1 as Int
                // The adapter work is posted to the main looper instead of running inline. It
                // therefore runs on the main thread after this call returns, with the adapter
                // reference passed along even when null.
                Handler(Looper.getMainLooper()).post(CommentsRunnable(commentsAdapter, itemPosition, 0))

                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kinds28_w20(p1: Any?): Any? {
    when (caseIndex) {
            28 -> {
                val intState = target as SnapshotMutableIntStateImpl
                // Only the height of the size is passed on; the width is ignored.
                intState.k((p1 as IntSize).height)
                return Unit
            }
    }
    return Unit
}
private fun CaseCallback.kindselse_w20(p1: Any?): Any? {
    // The when has only an else branch, so this layout runs for whatever caseIndex the callback
    // holds.
    when (caseIndex) {
            else -> {
                val compilationView = target as CompilationView
                val constraintSet = p1 as ConstraintSet
                val moreLabelView: View = compilationView.moreLabelView
                // The label sits 16dp from the parent start and ends at the button's start. The
                // button is 16dp from the top and the parent end. The list goes 11dp below the
                // button with 11dp side margins, and its bottom is pinned to the parent with no
                // margin.
                ConstraintSetExt.startToParent(constraintSet, moreLabelView, CommonUtils.dpToPx(16))
                val moreButtonView: View = compilationView.moreButtonView
                ConstraintSetExt.endToStartOf(constraintSet, moreLabelView, moreButtonView, 0)
                constraintSet.h(moreLabelView.id, moreButtonView.id)
                ConstraintSetExt.topToParent(constraintSet, moreButtonView, CommonUtils.dpToPx(16))
                ConstraintSetExt.endToParent(constraintSet, moreButtonView, CommonUtils.dpToPx(16))
                val recyclerView: RecyclerView = compilationView.recyclerView
                ConstraintSetExt.topToBottomOf(constraintSet, recyclerView, moreButtonView, CommonUtils.dpToPx(11))
                ConstraintSetExt.startToParent(constraintSet, recyclerView, CommonUtils.dpToPx(11))
                ConstraintSetExt.endToParent(constraintSet, recyclerView, CommonUtils.dpToPx(11))
                ConstraintSetExt.bottomToParent(constraintSet, recyclerView, 0)

                return Unit
            }
    }
    return Unit
}
