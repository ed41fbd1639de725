package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.features.profile.ui.subscriptions.PagerScrollAction

// One class for several composable lambdas; [kind] selects which body runs.
class SubscriptionsContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : ComposableContent {

    /**
     * Stores modifier first and itemProvider second, the order kind 1 reads them back in. The
     * marker value is ignored, and kind is always 1.
     */
    constructor(
        itemProvider: () -> Any?,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: LazyMeasurePolicy,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(modifier, itemProvider, prefetchState, measurePolicy, 1)

    /**
     * Fields keep the argument order, and kind is always 0 whatever marker is passed.
     */
    constructor(
        modifier: Modifier,
        slot: ComposableContent,
        onAction: (Any?) -> Unit,
        content: ComposableLambdaImpl,
        @Suppress("UNUSED_PARAMETER") marker: Int,
    ) : this(modifier, slot, onAction, content, 0)

    /**
     * onAction goes to third and type to fourth, matching the casts in kind 3.
     */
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
     * ClassCastException during composition.
     */
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Kinds 2 and above have no secondary constructor and can only be built through the
        // primary one. Every value outside 0 to 3 falls through to the tab row.
        when (kind) {
            0 -> androidx.compose.material.i.b(
                first as Modifier,
                second as ComposableContent,
                third as (Any?) -> Unit,
                fourth as ComposableLambdaImpl,
            )

            1 -> androidx.compose.foundation.lazy.layout.e.a(
                second as () -> Any?,
                first as Modifier,
                third as LazyLayoutPrefetchState?,
                fourth as LazyMeasurePolicy,
            )

            // Both callbacks and both texts are nullable, and a null leaves out the matching
            // button.
            2 -> {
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
                    Text(
                        text = "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a",
                        style = ZenteviaTheme.typography.headline.copy(color = ZenteviaTheme.colors.textPrimary),
                    )
                    Spacer(
                        modifier = Modifier.height(ZenteviaTheme.dimens.titleSpacing),
                    )
                    Text(
                        text = "\u041a\u0440\u0430\u0442\u043a\u0438\u0439 \u0442\u0435\u043a\u0441\u0442 \u043e\u043f\u0438\u0441\u044b\u0432\u0430\u044e\u0449\u0438\u0439 \u043f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0430, \u0444\u0438\u0447\u0438. \u042d\u0442\u043e \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430 \u0438\u043b\u0438 \u043a\u043e\u0440\u043e\u0442\u043a\u043e\u0435 \u043c\u0430\u0440\u043a\u0435\u0442\u0438\u043d\u0433\u043e\u0432\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044e. \u041c\u043e\u0436\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0434\u043b\u044f \u0430\u043a\u0446\u0438\u0439.",
                        style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
                    )
                    Spacer(
                        modifier = Modifier.height(ZenteviaTheme.dimens.blockSpacing),
                    )
                    // A button is drawn only when its callback and its text are both non-null. The
                    // spacer below depends on the callback alone, so a null primaryText still
                    // leaves the gap.
                    if (onPrimaryClick != null) {
                        if (primaryText != null) {
                            Button(
                                text = primaryText,
                                modifier = Modifier.fillMaxWidth(),
                                status = ButtonStatus.FILLED,
                                size = ButtonSize.M,
                                onClick = onPrimaryClick,
                            )
                        }
                        Spacer(
                            modifier = Modifier.height(ZenteviaTheme.dimens.buttonSpacing),
                        )
                    }
                    // No spacer follows the secondary button, and bottomSpacing closes the column
                    // instead.
                    if (onSecondaryClick != null) {
                        if (secondaryText != null) {
                            Button(
                                text = secondaryText,
                                modifier = Modifier.fillMaxWidth(),
                                status = ButtonStatus.FILLED,
                                size = ButtonSize.M,
                                role = ButtonRole.Secondary,
                                onClick = onSecondaryClick,
                            )
                        }
                    }
                    Spacer(
                        modifier = Modifier.height(ZenteviaTheme.dimens.bottomSpacing),
                    )
                }
            }

            3 -> SubscriptionsPage.render(
                first as SubscriptionsScreenUIState,
                second as LazyListState,
                fourth as ScreenType,
                third as (Any?) -> Unit,
            )

            else -> {
                // The stored value is read as a Number and narrowed to Int before it is compared
                // with each tab position.
                val selectedIndex = first as SelectedIndexState
                val scope = second as LaunchScope
                val pagerState = third as PagerState
                val uiState = fourth as SubscriptionsScreenUIState
                // Tabs follow ScreenType declaration order, so a tab's index equals its type's
                // ordinal. The selected check relies on that match.
                ScreenType.entries.forEachIndexed { index, type ->
                    Tab(
                        selected = (selectedIndex.value as Number).toInt() == index,
                        onClick = remember(scope, pagerState, type.ordinal) {
                            // The callback is rebuilt only when scope, pagerState or the type
                            // changes, so plain recomposition reuses the same click instance.
                            PagerScrollAction(scope, pagerState, type)
                        },
                        text = { TabTitleLambda(4, type, uiState).invoke(currentComposer, 0) },
                    )
                }
            }
        }
    }
}
