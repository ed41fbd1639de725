/*
 * Loads the bonus page through a use case, turns each network container and item into UI models,
 * then runs a parser chosen by each item's template id to fill the item's afterParseData before
 * publishing the whole list on screenData. More operation-history pages come from getMoreHistory,
 * which maps one tab and emits it on moreHistory rather than merging it into screenData. Both
 * loaders run in viewModelScope, and either failure is reported through the shared errors flow.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.core.networking.entities.bonuses.BonusTabDataUIModel
import ru.zentevia.core.networking.entities.bonuses.BonusesContainerTemplatesUIModel
import ru.zentevia.core.networking.entities.bonuses.BonusesTemplatesDataUIModel
import ru.zentevia.core.networking.entities.bonuses.ItemWithDotsBonusesDataUIModel
import ru.zentevia.core.networking.entities.bonuses.OperationHistoryContentItemDataUIModel
import ru.zentevia.core.networking.entities.bonuses.OperationHistoryItemDataUIModel
import ru.zentevia.core.networking.entities.bonuses.ShowMoreDataUIModel
import ru.zentevia.domain.usecase.loyaltyProgram.GetBonusPageUseCase
import ru.zentevia.domain.usecase.loyaltyProgram.GetMoreBonusHistoryDataUseCase
import ru.zentevia.presentation.fragment.bonuses.data.BonusesTemplates
import ru.zentevia.presentation.fragment.bonuses.viewModel.parsers.ParserClearResponseImpl
import ru.zentevia.presentation.fragment.bonuses.viewModel.parsers.ParserDefaultTextBonusImpl
import ru.zentevia.presentation.fragment.bonuses.viewModel.parsers.ParserDoubleTextBonusesImpl
import ru.zentevia.presentation.fragment.bonuses.viewModel.parsers.ParserTabsBonusOperationsHistoryImpl
import ru.zentevia.presentation.fragment.bonuses.viewModel.parsers.ParserTextWithLeftImageBonusesImpl
import unnamed.MaskIdMapper

/**
 * Page loading and history paging use separate use cases, and neither call touches the other's
 * flow.
 */
class BonusesViewModel(
    private val bonusPageUseCase: GetBonusPageUseCase,
    private val moreHistoryUseCase: GetMoreBonusHistoryDataUseCase
) : ViewModel() {

    /**
     * Starts as an empty list and is replaced whole on each successful load, so collectors see
     * either the initial empty list or a fully parsed screen.
     */
    private val _screenData = MutableStateFlow<List<BonusesContainerTemplatesUIModel>>(listOf())
    val screenData: StateFlow<List<BonusesContainerTemplatesUIModel>> = _screenData
    /**
     * With the default settings there is no replay or buffer: emit waits until every current
     * collector has taken the page, and a page emitted while nobody collects is lost.
     */
    private val _moreHistory = MutableSharedFlow<BonusTabDataUIModel>()
    val moreHistory: SharedFlow<BonusTabDataUIModel> = _moreHistory.asSharedFlow()

    /**
     * Each emission only signals a failed request, and the screen and history loaders share this
     * flow.
     */
    private val _errors = MutableSharedFlow<String>()
    val errors: SharedFlow<String> = _errors.asSharedFlow()

    /**
     * Each call starts a new coroutine, so overlapping calls race and the last to succeed sets
     * screenData.
     */
    fun getBonusScreenData() {
        viewModelScope.launch {
            // A successful but null response becomes an empty list through orEmpty, which shows an
            // empty screen rather than an error.
            bonusPageUseCase.invoke()
                .onSuccess { response ->
                    val containers = response.orEmpty().map { container ->
                        BonusesContainerTemplatesUIModel(
                            containerId = container.containerId,
                            spacer = container.spacer,
                            items = container.items.map {
                                // afterParseData starts as null and is filled in the second pass
                                // below, once all containers are built.
                                BonusesTemplatesDataUIModel(
                                    template = it.template,
                                    model = it.model,
                                    items = it.items?.map {
                                        // Nested dot items are mapped only when present, and a
                                        // null list stays null.
                                        ItemWithDotsBonusesDataUIModel(
                                            text = it.text,
                                            textColor = it.textColor,
                                            isMarked = it.isMarked,
                                            maskIds = it.maskIds?.map { MaskIdMapper.toMaskId(it) }
                                        )
                                    },
                                    afterParseData = null
                                )
                            }
                        )
                    }
                    // Items without a model get no parsed data
                    containers.flatMap { it.items }.onEach { item ->
                        val model = item.model
                        // The first matching branch wins, and a null model gives null for any
                        // template. For example, a TEMPLATE_DOUBLE_TEXT_VIEW item with a model
                        // gets ParserDoubleTextBonusesImpl(model).getTemplateData(), while an
                        // unknown template falls back to ParserClearResponseImpl.
                        item.afterParseData = (
                            when {
                                model == null -> null
                                item.template == BonusesTemplates.TEMPLATE_DEFAULT_TEXT_VIEW.id -> ParserDefaultTextBonusImpl(
                                    model
                                )

                                item.template == BonusesTemplates.TEMPLATE_DOUBLE_TEXT_VIEW.id -> ParserDoubleTextBonusesImpl(
                                    model
                                )

                                item.template == BonusesTemplates.TEMPLATE_TEXT_WITH_LEFT_IMAGE_VIEW.id -> ParserTextWithLeftImageBonusesImpl(
                                    model
                                )

                                // Like the fallback, this parser is built without the model.
                                item.template == BonusesTemplates.TEMPLATE_LIST_WITH_DOTS_TEXT.id -> ParserClearResponseImpl()

                                item.template == BonusesTemplates.TEMPLATE_OPERATIONS_HISTORY.id -> ParserTabsBonusOperationsHistoryImpl(
                                    model
                                )

                                else -> ParserClearResponseImpl()
                            }?.getTemplateData()
                        )
                    }
                    // The list is published only after every item is parsed, so observers never
                    // see items whose afterParseData is still unset.
                    _screenData.value = containers
                }.onFailure {
                    // On failure the previous screenData value stays in place.
                    _errors.emit("")
                }

        }
    }

    /**
     * index, tabName and cursor pass straight to the use case together with the fixed
     * LIMIT_BONUSES_TAB page size.
     */
    fun getMoreHistory(index: Int, tabName: String, cursor:String) {
        viewModelScope.launch {
            moreHistoryUseCase.invoke(index, LIMIT_BONUSES_TAB, tabName, cursor).onSuccess { tab ->
                // An empty reply brings no page.
                val it = tab ?: return@onSuccess
                // This suspends until collectors receive the page, and screenData is not updated
                // with these rows.
                _moreHistory.emit(
                    BonusTabDataUIModel(
                        name = it.name,
                        isDefault = it.isDefault,
                        isShowMore = it.isShowMore,
                        upperText = it.upperText,
                        showMore = it.showMore?.let { ShowMoreDataUIModel(it.text, it.paginationType) },
                        selectedTab = it.selectedTab,
                        content = it.content.map {
                            // Arguments are positional, so their order must follow the
                            // constructor's parameter order, and a null blockContent stays null.
                            OperationHistoryItemDataUIModel(
                                it.blockTitle,
                                it.blockContent?.map {
                                    OperationHistoryContentItemDataUIModel(
                                        it.text,
                                        it.maskIds?.map { MaskIdMapper.toMaskId(it) },
                                        it.badgeList?.map {
                                            // Arguments are positional, and the two background
                                            // colours come last, in start and then end order.
                                            BonusBadgeData(
                                                it.text,
                                                it.textCanBePaidWithBonuses,
                                                it.color,
                                                it.icon,
                                                it.background,
                                                it.hint,
                                                it.startBackgroundColor,
                                                it.endBackgroundColor
                                            )
                                        }
                                    )
                                },
                                it.blockTimestamp
                            )
                        }
                    )
                )
            }.onFailure {
                // A failed page request leaves screenData and the earlier history pages as they
                // are.
                _errors.emit("")
            }
        }
    }

    private companion object {
        /**
         * Every history request asks the use case for at most 2 entries as its limit.
         */
        const val LIMIT_BONUSES_TAB = 2
    }
}
