// Moved out of ComposeLambdaSwitch.kt unchanged: cases 1 (coroutines BufferedChannel), 3 and 20 (compose text field semantics / decorator nodes), 15 (coroutines semaphore) and the old else branch (VK ID TightWrapText measure), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ComposeLambdaSwitch, named after its kind.
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import com.vk.id.group.subscription.compose.util.TightWrapTextKt
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState
import ru.zentevia.features.basket.logic.firstStep.models.WorkBadge
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel
import ru.zentevia.presentation.fragment.advertising.filters.Presenter
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModel
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView

/**
 * For caseId 1, each call returns a new ChannelSelectionCallbacks built from p3, the captured
 * BufferedChannel, p1 cast to ChannelSelection and 0; p1 of any other type makes the cast throw.
 * Other caseIds return Unit.
 */
private fun ComposeLambdaSwitch.kind1(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            1 -> {
                val channel = captured as BufferedChannel<*>
                return ChannelSelectionCallbacks(p3, channel, p1 as ChannelSelection, 0)
            }
    }
    return Unit
}

/**
 * For caseId 3, p1 and p2 are the requested selection ends and p3 a flag. The result is true only
 * when node.u is true, the pair differs from the current selection and both offsets lie within the
 * text of node.r. Only then is a new TextFieldValue sent through node.s.v.
 */
private fun ComposeLambdaSwitch.kind3(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            3 -> {
                val node = captured as CoreTextFieldSemanticsModifierNode
                var first = p1 as Int
                var second = p2 as Int
                val shouldFetchHandleInfo = p3 as Boolean
                // Offsets are mapped unless they already refer to the original text
                if (!shouldFetchHandleInfo) {
                    first = node.w.a(first)
                }
                if (!shouldFetchHandleInfo) {
                    second = node.w.a(second)
                }
                var result = true
                if (node.u) {
                    val currentSelection = node.r.b
                    // node.r.b packs the current selection with the start in the high 32 bits and
                    // the end in the low 32 bits. With start 2 and end 5 the packed value is
                    // 0x0000000200000005, so a request for (2, 5) returns false and changes
                    // nothing.
                    if (first != (currentSelection shr 32).toInt() || second != (0xffffffffL and currentSelection).toInt()) {
                        // Using min and max lets a reversed pair pass: for a 10-character text,
                        // (7, 3) is accepted. (3, 11) and (-1, 4) fail, which runs the C(false)
                        // and y(HandleState.None) calls and returns false.
                        if (Math.min(first, second) >= 0 && Math.max(first, second) <= node.r.a.b.length) {
                            // i(true) on node.x runs only for a non-collapsed pair whose offsets
                            // went through node.w.a. A collapsed pair such as (4, 4), or any pair
                            // when p3 is true, calls C(false) and y(HandleState.None) instead.
                            if (!shouldFetchHandleInfo && first != second) {
                                node.x.i(true)
                            } else {
                                val manager = node.x
                                manager.C(false)
                                manager.y(HandleState.None)
                            }
                            // The new value keeps the text from node.r.a, takes the requested
                            // range and passes null as composition.
                            node.s.v.invoke(
                                TextFieldValue(node.r.a, ComposeTextUtils.textRange(first, second), null)
                            )
                        } else {
                            val manager = node.x
                            manager.C(false)
                            manager.y(HandleState.None)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
    }
    return Unit
}

/**
 * For caseId 15, f is called once on the captured SemaphoreAndMutexImpl and Unit is returned,
 * whatever p1 to p3 hold.
 */
private fun ComposeLambdaSwitch.kind15(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            15 -> {
                val semaphore = captured as SemaphoreAndMutexImpl
                semaphore.f()
                return Unit
            }
    }
    return Unit
}

/**
 * For caseId 20, p1 and p2 are the requested selection ends and p3 picks the source:
 * fieldState.a.b() when true, fieldState.d() otherwise. The bounds are checked against the chosen
 * value's text, so the two sources can give different answers for the same pair.
 */
private fun ComposeLambdaSwitch.kind20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            20 -> {
                val node = captured as TextFieldDecoratorModifierNode
                val selectionStart = p1 as Int
                val selectionEnd = p2 as Int
                val fromInputService = p3 as Boolean
                val fieldState = node.q
                val value: TextFieldCharSequence = if (fromInputService) {
                    fieldState.a.b()
                } else {
                    fieldState.d()
                }
                val selection = value.d
                // Unlike kind3, an in-range request equal to the current selection still returns
                // true, with no toolbar change and no update. Only node.u being false or an
                // out-of-range offset returns false: for text of length 4, (1, 3) returns true and
                // (5, 5) returns false.
                if (node.u && Math.min(selectionStart, selectionEnd) >= 0 &&
                    Math.max(selectionStart, selectionEnd) <= value.c.length
                ) {
                    if (selectionStart != (selection shr 32).toInt() || selectionEnd != (0xffffffffL and selection).toInt()) {
                        val range = ComposeTextUtils.textRange(selectionStart, selectionEnd)
                        val isCursorOnly = selectionStart == selectionEnd

                        // TextToolbarState.Selection is set only for a non-collapsed range that
                        // did not come from the input service. A cursor such as (2, 2), or any
                        // input-service request, sets TextToolbarState.None.
                        if (!fromInputService && !isCursorOnly) {
                            node.s.F(TextToolbarState.Selection)
                        } else {
                            node.s.F(TextToolbarState.None)
                        }

                        val targetState = node.q
                        // node.q is read again here and gets the range through l for input-service
                        // requests and through k otherwise, matching the source read above.
                        if (fromInputService) {
                            targetState.l(range)
                        } else {
                            targetState.k(range)
                        }
                    }
                    return true
                }
                return false
            }
    }
    return Unit
}

/**
 * Runs for any caseId, since its when has only an else branch. It returns whatever
 * TightWrapTextKt.b gives for the captured TightWrapState and p1 to p3 cast to layout.h,
 * LayoutMeasurable and Constraints. A mismatched argument makes its cast throw ClassCastException
 * before the call.
 */
private fun ComposeLambdaSwitch.kindelse(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            else -> {
                return TightWrapTextKt.b(
                    captured as TightWrapState,
                    p1 as androidx.compose.ui.layout.h,
                    p2 as LayoutMeasurable,
                    p3 as Constraints
                )
            }
    }
    return Unit
}


// Moved out of ComposeLambdaSwitch.kt unchanged: cases 0, 2, 4, 6, 7, 8, 9, 11, 12, 17, which no file of the tree builds (builders: 5, 10, 13, 14, 16, 18, 19) and which do not compile.
private fun ComposeLambdaSwitch.kinds0_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    // For caseId 0, the captured badges are walked in order. A DeliveryDiscount passes its iconUrl
    // to coil.compose.d.b and its text to material3.d1.b, and a PayBonus passes only its text. Any
    // other element throws from ComposeBranchErrors.noMatchingBranch, so the loop stops at that
    // element. An empty iterable reaches no call in the loop.
    when (caseId) {
            0 -> {
                val badges = captured as Iterable<*>
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                // Y gets the low bit of p3 and whether the 0x11 bits of p3 differ from 16; when it
                // returns false, only b0 runs and the badges are not read. For p3 = 16 the
                // arguments are 0 and false, for p3 = 17 they are 1 and true.
                if (composer.Y(changed and 1, (changed and 0x11) != 16)) {
                    for (badge in badges) {
                        if (badge is WorkBadge.DeliveryDiscount) {
                            composer.i0(1010456640)
                            val verticalAlignment = Alignment.Companion.l
                            val modifierCompanion = Modifier.i0
                            val measurePolicy = androidx.compose.foundation.layout.q.a(
                                Arrangement.b,
                                verticalAlignment,
                                composer,
                                48
                            )
                            val compoundKey = composer.U
                            // Folds the 64-bit compound key into an Int by XOR of its halves, then
                            // truncation: a key of 0x0000000100000002 gives 3.
                            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                            val localMap = composer.l()
                            val modifier = androidx.compose.ui.a.d(composer, modifierCompanion)
                            val nodeFactory = ComposeUiNode.Companion.b
                            // When b_2 is null, failMissingApplier is called and the
                            // NullPointerException is thrown if it returns, so the node calls
                            // below never run with b_2 null.
                            if (composer.b_2 == null) {
                                ApplierChecks.failMissingApplier()
                                throw NullPointerException()
                            }
                            composer.m0()
                            if (composer.T) {
                                composer.k(nodeFactory)
                            } else {
                                composer.w0()
                            }
                            Updater.b(ComposeUiNode.Companion.f, composer, measurePolicy)
                            Updater.b(ComposeUiNode.Companion.e, composer, localMap)
                            val setKeyHash = ComposeUiNode.Companion.g
                            // updateKeyHash runs when the T property is true, the same test that
                            // chose k over w0 above, or when the value from the separate T() call
                            // differs from keyHash. When both are false it is skipped.
                            if (composer.T || composer.T() != keyHash) {
                                ComposeNodeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                            }
                            Updater.b(ComposeUiNode.Companion.d, composer, modifier)
                            val badgeColor = badge.color
                            val iconUrl = badge.iconUrl
                            // The same badge.color string goes through StyleUtils.parseColor
                            // twice, here for the ColorFilter and below for the text colour, so
                            // the icon and text get one colour.
                            coil.compose.d.b(
                                iconUrl,
                                androidx.compose.foundation.layout.s.n(modifierCompanion, 16.0f),
                                null,
                                ColorFilter.Companion.a(ColorFilter.b, StyleUtils.parseColor(badgeColor)),
                                composer,
                                432,
                                3832
                            )
                            androidx.compose.foundation.layout.b.e(
                                composer,
                                androidx.compose.foundation.layout.s.r(
                                    modifierCompanion,
                                    ZenteviaTheme.spacing(composer).contentGap
                                )
                            )
                            androidx.compose.material3.d1.b(
                                badge.text, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                TextStyle.a(
                                    ZenteviaTheme.getTypography(composer).badgeStyle,
                                    StyleUtils.parseColor(badgeColor),
                                    StyleUtils.scaledFontSize(
                                        ZenteviaTheme.getTypography(composer).badgeStyle.a.b,
                                        composer
                                    ),
                                    null, null, 0L, 0, 0L, null, null,
                                    16777212
                                ),
                                composer, 0, 0, 65534
                            )
                            // The DeliveryDiscount branch ends with r(true) and then r(false),
                            // matching the m0 call before its node and the i0 call at its start.
                            // The PayBonus branch opens only with i0 and ends with a single
                            // r(false).
                            composer.r(true)
                            composer.r(false)
                            continue
                        }
                        if (badge !is WorkBadge.PayBonus) {
                            throw ComposeBranchErrors.noMatchingBranch(-1491426925, composer, false)
                        }
                        composer.i0(1011578158)
                        val text = badge.text
                        val modifierCompanion = Modifier.i0
                        val modifier = androidx.compose.foundation.layout.s.e(modifierCompanion, 16.0f)
                        androidx.compose.material3.d1.b(
                            text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            TextStyle.a(
                                ZenteviaTheme.getTypography(composer).badgeStyle,
                                StyleUtils.parseColor(badge.color),
                                StyleUtils.scaledFontSize(
                                    ZenteviaTheme.getTypography(composer).badgeStyle.a.b,
                                    composer
                                ),
                                null, null, 0L, 0, 0L, null, null,
                                16777212
                            ),
                            composer, 48, 0, 65532
                        )
                        composer.r(false)
                    }
                } else {
                    composer.b0()
                }
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 2, the city's asString, or an empty string when it is null, goes to
 * ListItems.textItem, with a click callback kept across calls.
 */
private fun ComposeLambdaSwitch.kinds2_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            2 -> {
                val editFieldView = captured as CheckboxWithEditFieldView
                val cityAutoComplete = p1 as EntitySecureDeliveryAutoCompleteCity
                val asString = cityAutoComplete.asString
                val cityText = asString ?: ""
                val composer = p2 as ComposerImpl
                // The non-short-circuit or makes both h calls run on every pass. A new
                // CityItemCallbacks(6, city, view) is built and stored through t0 only when either
                // returned true or T() returned Composer.Companion.b; otherwise the earlier
                // callback is reused.
                val changed = composer.h(cityAutoComplete) or composer.h(editFieldView)
                var onClick = composer.T()
                if (changed || onClick === Composer.Companion.b) {
                    onClick = CityItemCallbacks(6, cityAutoComplete, editFieldView)
                    composer.t0(onClick)
                }
                ListItems.textItem(
                    cityText, false, null, onClick as NoArgFunction, null, false, false, null, null, 0L, null, 0L,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572912, 262068
                )
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 4, more data is requested once the position from i1() comes within 15 of adapter.a().
 * With a() at 40, a position of 25 or more triggers it, provided canLoadMore is true.
 */
private fun ComposeLambdaSwitch.kinds4_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            4 -> {
                val viewModel = captured as DealsViewModel
                val lastVisiblePosition = viewModel.layoutManager.i1()
                val adapter = viewModel.adapter
                if (lastVisiblePosition >= adapter.a() - 15 && viewModel.canLoadMore) {
                    // canLoadMore is cleared before onLoadMore runs, so repeated calls do nothing
                    // until it is set back to true. isLoadingShown is set and j() is called on the
                    // adapter before onLoadMore.
                    viewModel.canLoadMore = false
                    adapter.isLoadingShown = true
                    adapter.j()
                    viewModel.onLoadMore.invoke()
                }
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 6, when Y allows it, the string for one fixed resource id and Icons.actionIcon go to
 * Toolbars.toolbar. The callback EmailNotificationCallbacks(viewModel, 1) is rebuilt only when h
 * returns true for the view model or T() returned Composer.Companion.b.
 */
private fun ComposeLambdaSwitch.kinds6_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            6 -> {
                val viewModel = captured as EmailNotificationViewModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.Y(changed and 1, (changed and 0x11) != 16)) {
                    val title = ComposeTextUtils.string(composer, 2131952413)
                    val icon = Icons.actionIcon(composer)
                    val modelChanged = composer.h(viewModel)
                    var onClick = composer.T()
                    if (modelChanged || onClick === Composer.Companion.b) {
                        onClick = EmailNotificationCallbacks(viewModel, 1)
                        composer.t0(onClick)
                    }
                    Toolbars.toolbar(
                        null, null, null, null, null, null, null, icon, title, null, null, onClick as NoArgFunction,
                        composer, 0, 0, 1663
                    )
                } else {
                    composer.b0()
                }
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 7, a null badge still reaches ColorTextBlock, with an empty title and description and
 * a null icon and colours. With a badge, both Long colours go through Color.a. There is no Y check
 * here, so ColorTextBlock is called on every pass.
 */
private fun ComposeLambdaSwitch.kinds7_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            7 -> {
                val badge = captured as BonusBadgeState?
                val composer = p2 as Composer
                ColorTextBlockKt.ColorTextBlock(
                    badge?.title ?: "",
                    null,
                    badge?.icon,
                    badge?.description ?: "",
                    if (badge != null) Color.a(badge.backgroundColor) else null,
                    if (badge != null) Color.a(badge.textColor) else null,
                    composer,
                    0,
                    2
                )
                return Unit
            }
    }
    return Unit
}
/**
 * Works as caseId 6, with the same resource id and icon, but the callback is
 * FirstStepBasketCallbacks(viewModel, 9) over the captured FistStepBasketViewModel.
 */
private fun ComposeLambdaSwitch.kinds8_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            8 -> {
                val viewModel = captured as FistStepBasketViewModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.Y(changed and 1, (changed and 0x11) != 16)) {
                    val title = ComposeTextUtils.string(composer, 2131952413)
                    val icon = Icons.actionIcon(composer)
                    val modelChanged = composer.h(viewModel)
                    var onClick = composer.T()
                    if (modelChanged || onClick === Composer.Companion.b) {
                        onClick = FirstStepBasketCallbacks(viewModel, 9)
                        composer.t0(onClick)
                    }
                    Toolbars.toolbar(
                        null, null, null, null, null, null, null, icon, title, null, null, onClick as NoArgFunction,
                        composer, 0, 0, 1663
                    )
                } else {
                    composer.b0()
                }
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 9, when Y allows it, the captured SlotContent goes to material3.p.b with true as its
 * sixth argument; otherwise only b0 runs.
 */
private fun ComposeLambdaSwitch.kinds9_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            9 -> {
                val content = captured as SlotContent
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.Y(changed and 1, (changed and 0x11) != 16)) {
                    androidx.compose.material3.p.b(content, null, null, null, null, true, null, composer, 196608, 94)
                } else {
                    composer.b0()
                }
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 11, p1 feeds the status items, p2 the categories and p3 the collections, so the
 * parameter order differs from the setter order. All three lists and the hidden progress bar are
 * set on the view before applyFilters reruns with currentFilters.
 */
private fun ComposeLambdaSwitch.kinds11_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            11 -> {
                val presenter = captured as Presenter
                val items = p1 as List<Nothing>
                val categories = p2 as List<Nothing>
                val collections = p3 as List<Nothing>
                presenter.view.run {
                    setFilterCategoryItems(categories)
                    setFilterCollectionItems(collections)
                    setFilterStatusItems(items)
                    setProgressbarIsVisible(false)
                }
                presenter.applyFilters(presenter.currentFilters)
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 12, the price always goes to material3.d1.b. Only a non-null, non-empty discount is
 * passed as well, with TextDecoration.e and the secondary style in textSecondary.
 */
private fun ComposeLambdaSwitch.kinds12_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            12 -> {
                val productCardUiState = captured as ProductUIModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.Y(changed and 1, (changed and 0x11) != 16)) {
                    val baseStyle = ZenteviaTheme.getTypography(composer).titleStyle
                    val discount = productCardUiState.discount
                    // A discount of null or "" takes textPrimary, and anything else, such as
                    // "10%", takes saleColor. Each choice sits between its own i0 key and
                    // r(false), so the two paths use different keys.
                    val titleColor = if (discount != null && discount.length != 0) {
                        composer.i0(-1843890335)
                        val color = ZenteviaTheme.colors(composer).saleColor
                        composer.r(false)
                        color
                    } else {
                        composer.i0(-1843888353)
                        val color = ZenteviaTheme.colors(composer).textPrimary
                        composer.r(false)
                        color
                    }
                    val titleTextStyle = TextStyle.a(
                        baseStyle,
                        titleColor,
                        StyleUtils.scaledFontSize(ZenteviaTheme.getTypography(composer).titleStyle.a.b, composer),
                        null, null, 0L, 0, 0L, null, null,
                        16777212
                    )
                    val modifierCompanion = Modifier.i0
                    val modifier = androidx.compose.foundation.layout.b.s(
                        modifierCompanion,
                        ZenteviaTheme.spacing(composer).contentGap,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    androidx.compose.material3.d1.b(
                        productCardUiState.price, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 65532
                    )
                    if (discount != null && discount.length != 0) {
                        val priceTextStyle = TextStyle.a(
                            ZenteviaTheme.getTypography(composer).secondaryStyle,
                            ZenteviaTheme.colors(composer).textSecondary,
                            StyleUtils.scaledFontSize(
                                ZenteviaTheme.getTypography(composer).secondaryStyle.a.b,
                                composer
                            ),
                            null, null, 0L, 0, 0L, null, null,
                            16777212
                        )
                        val discountModifier = androidx.compose.foundation.layout.b.s(
                            modifierCompanion,
                            ZenteviaTheme.spacing(composer).textGap,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        )
                        androidx.compose.material3.d1.b(
                            discount, discountModifier, 0L, 0L, null, null, null, 0L,
                            TextDecoration.e, null, 0L, 0, false, 0, 0, null, priceTextStyle, composer,
                            100663296, 0, 65276
                        )
                    }
                } else {
                    composer.b0()
                }
                return Unit
            }
    }
    return Unit
}
/**
 * For caseId 17, the TabPosition at index state.k() feeds TabRowDefaults.e, and the resulting
 * modifier goes to defaults.b with the primary theme colour. An index outside tabPositions throws
 * IndexOutOfBoundsException, and an element that is not a TabPosition fails the cast.
 */
private fun ComposeLambdaSwitch.kinds17_w20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            17 -> {
                val state = captured as PagerState
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val defaults = TabRowDefaults.a_4
                val modifierCompanion = Modifier.i0
                val currentTabPosition = tabPositions[state.k()] as TabPosition
                val modifier = TabRowDefaults.e(modifierCompanion, currentTabPosition)
                defaults.b(modifier, 0.0f, ZenteviaTheme.colors(composer).primary, composer, 0, 2)
                return Unit
            }
    }
    return Unit
}
