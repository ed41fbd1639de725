/*
 * Hosts several unrelated composable bodies behind one ComposableContent type. The constructors
 * pack their arguments into four untyped slots plus an integer kind. Later, invoke runs Content,
 * which casts the slots back according to kind. Kind 1 forwards to LazyLayout, kind 2 draws a
 * titled block with up to two optional buttons, kind 3 shows SubscribersLazyColumn, and any other
 * kind emits one Tab per ScreenType. The slot order a constructor writes must match the order the
 * matching branch reads, since the casts are the only link between them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.features.profile.ui.subscriptions.PagerScrollAction
import ru.zentevia.features.profile.ui.subscriptions.SubscribersLazyColumn

// One class for several composable lambdas; [kind] selects which body runs.
class SubscriptionsContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : ComposableContent {

    /**
     * Stores modifier in first and itemProvider in second, the reverse of the parameter order, and
     * branch 1 reads them back in that swapped order. The marker value is discarded, and kind is
     * always 1.
     */
    constructor(
        itemProvider: () -> Any?,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: LazyLayoutMeasurePolicy,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(modifier, itemProvider, prefetchState, measurePolicy, 1)

    // The kind 0 constructor and case (a material library recompose lambda that no file builds) moved to
    // SubscriptionsContentLambdaLibInternals.kt.

    constructor(
        uiState: SubscriptionsScreenUIState,
        listState: LazyListState,
        type: ScreenType,
        onAction: (Any?) -> Unit,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(uiState, listState, onAction, type, 3)

    /**
     * Each branch casts the four fields back to the types its constructor stored. Building through
     * the primary constructor with a kind that doesn't match the field types throws
     * ClassCastException during composition. p1 is the Composer and p2 the changed flags; the body
     * runs as a composable lambda on that composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 an Int; anything else throws ClassCastException here,
        // before Content starts.
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        // Always returns Unit, so callers of the generic invoke get no value back from the
        // rendered content.
        return Unit
    }

    /**
     * Branches on kind at every composition; because kind is a val, the chosen branch stays the
     * same for the whole life of the instance.
     */
    @Composable
    private fun Content() {
        // Kinds 2 and above have no secondary constructor and can only be built through the
        // primary one. Every value outside 1 to 3 falls through to the tab row.
        when (kind) {
            // The casts to function types only check that each object is a Function0; the declared
            // return type is not verified at this point.
            1 -> @Suppress("UNCHECKED_CAST") LazyLayout(
                second as () -> LazyLayoutItemProvider,
                first as Modifier,
                third as LazyLayoutPrefetchState?,
                fourth as LazyLayoutMeasurePolicy,
            )

            // Reached only through the primary constructor. Here first and second hold nullable
            // click handlers, and third and fourth hold their button labels.
            2 -> {
                // Every slot is cast to a nullable type, so null in any of them is allowed and
                // simply hides the matching button.
                val onPrimaryClick = first as (() -> Unit)?
                val onSecondaryClick = second as (() -> Unit)?
                val primaryText = third as String?
                val secondaryText = fourth as String?
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZenteviaTheme.dimens.horizontalPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title and body strings are fixed literals rather than resources, so they
                    // do not follow the device locale.
                    Text(
                        text = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
                        style = ZenteviaTheme.typography.headline.copy(color = ZenteviaTheme.colors.textPrimary),
                    )
                    // The titleSpacing gap separates the headline from the body text.
                    Spacer(
                        modifier = Modifier.height(ZenteviaTheme.dimens.titleSpacing),
                    )
                    Text(
                        text = "\u041a\u0440\u0430\u0442\u043a\u0438\u0439 \u0442\u0435\u043a\u0441\u0442 \u043e\u043f\u0438\u0441\u044b\u0432\u0430\u044e\u0449\u0438\u0439 \u043f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0430, \u0444\u0438\u0447\u0438. \u042d\u0442\u043e \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430 \u0438\u043b\u0438 \u043a\u043e\u0440\u043e\u0442\u043a\u043e\u0435 \u043c\u0430\u0440\u043a\u0435\u0442\u0438\u043d\u0433\u043e\u0432\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044e. \u041c\u043e\u0436\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0434\u043b\u044f \u0430\u043a\u0446\u0438\u0439.",
                        style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
                    )
                    // The blockSpacing gap is drawn even when neither button appears, so the text
                    // always keeps the same distance from whatever follows.
                    Spacer(
                        modifier = Modifier.height(ZenteviaTheme.dimens.blockSpacing),
                    )
                    // The primary button needs both a handler and a label. The buttonSpacing gap
                    // after it depends only on the handler: with first set and third null, no
                    // button is drawn but the gap remains.
                    if (onPrimaryClick != null) {
                        if (primaryText != null) {
                            ZenteviaButton(
                                text = primaryText,
                                modifier = Modifier.fillMaxWidth(),
                                buttonStatus = ButtonStatus.FILLED,
                                buttonSize = ButtonSize.M,
                                onClick = onPrimaryClick,
                            )
                        }
                        Spacer(
                            modifier = Modifier.height(ZenteviaTheme.dimens.buttonSpacing),
                        )
                    }
                    // The secondary button also needs both a handler and a label. It takes the
                    // Secondary role, while the primary keeps the button's default role, and only
                    // bottomSpacing follows it.
                    if (onSecondaryClick != null) {
                        if (secondaryText != null) {
                            ZenteviaButton(
                                text = secondaryText,
                                modifier = Modifier.fillMaxWidth(),
                                buttonStatus = ButtonStatus.FILLED,
                                buttonSize = ButtonSize.M,
                                buttonRole = ButtonRole.Secondary,
                                onClick = onSecondaryClick,
                            )
                        }
                    }
                    // bottomSpacing closes the column whether or not any button was drawn.
                    Spacer(
                        modifier = Modifier.height(ZenteviaTheme.dimens.bottomSpacing),
                    )
                }
            }

            // The kind 3 constructor put onAction in third and type in fourth, so the reads here
            // are swapped relative to its parameter order to match.
            3 -> SubscribersLazyColumn(
                first as SubscriptionsScreenUIState,
                second as LazyListState,
                fourth as ScreenType,
                third as (SubscriptionsScreenEvent) -> Unit,
            )

            else -> {
                // selectedIndex is read through State, so a change to its value recomposes the
                // tabs; that value must be a Number.
                val selectedIndex = first as State<*>
                val scope = second as CoroutineScope
                val pagerState = third as PagerState
                val uiState = fourth as SubscriptionsScreenUIState
                // ScreenType.entries fixes the tab order and each tab's index; a selectedIndex
                // value of 1, whether Int or Long, marks the second entry. Any type other than
                // SUBSCRIBERS shows the subscriptions label and the count from listSubscriptions.
                // The tabs are emitted straight into the caller's layout, with no row container
                // here.
                ScreenType.entries.forEachIndexed { index, type ->
                    Tab(
                        selected = (selectedIndex.value as Number).toInt() == index,
                        onClick = remember(scope, pagerState, type.ordinal) {
                            // remember, keyed on scope, pagerState and the type's ordinal, keeps
                            // one PagerScrollAction per tab until one of those keys changes; the
                            // result is then cast to () -> Unit for onClick.
                            PagerScrollAction(scope, pagerState, type)
                        } as () -> Unit,
                        // The tab title is the type's label and the total count of its list.
                        text = {
                            val list = if (type == ScreenType.SUBSCRIBERS) uiState.listSubscribers else uiState.listSubscriptions
                            val label = stringResource(if (type == ScreenType.SUBSCRIBERS) R.string.subscriptions_tab_subscribers else R.string.subscriptions_tab_subscriptions)
                            Text(text = "$label ${list.totalFound}")
                        },
                    )
                }
            }
        }
    }
}
