package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.ciceroneCoordinator.basket.FirstStepCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.networking.entities.advertising.CampaignViewData
import ru.zentevia.core.networking.entities.advertising.SearchItemsData
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPointsDataEntity
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.pickUpPoint.`PickUpPointViewModel$onClickChip$lambda$0$$inlined$sortedBy$1`
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter as ItemSelectionPresenter
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView
import ru.zentevia.presentation.fragment.brand.MainBrandFragment
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract
import ru.zentevia.presentation.fragment.brand.view.MainBrandFragmentView
import ru.zentevia.presentation.fragment.brand.viewmodel.MainBrandFragmentViewModel
import ru.zentevia.presentation.fragment.collage.search.MastersSearchFragment
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.`FilterFragment$initCityFilter$1$1`
import ru.zentevia.presentation.fragment.filters.utlis.SelectCityMethods
import ru.zentevia.presentation.fragment.filters.utlis.`SelectCityMethods$showDialog$2`
import ru.zentevia.presentation.fragment.filters.utlis.`SelectCityMethods$showDialog$3`
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkView
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxViewModel
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.PayDeliveryCellAdapter
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.PayDeliveryFragmentView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.TransparentSection
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.WhiteSection
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel

/**
 * Shared one-argument callback; [kind] selects which behaviour runs, using the two captured values.
 */
class SwitchingLambda(val kind: Int, val primary: Any?, val secondary: Any?) : ValueCallback2 {
    /**
     * Each kind reads primary, secondary and arg with fixed casts, so a kind paired with the wrong
     * captured values throws ClassCastException on the first cast. Any kind outside 0 to 27 runs
     * the last branch. Branches run only for their side effects return Unit.
     */
    // Kinds 6, 7, 8, 9, 10, 11, 16 and 20 moved to SwitchingLambdaLibInternals.kt (library internals; nothing in the app
    // builds them).
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val fragment = primary as FilterFragment
            val city = secondary as EntityAutoCompleteCity
            val position = arg as Int
            FilterFragment.reportEvent(AppmetricaEventType.FILTER_SELECT_CITY)
            // The last entry opens the city search dialog
            if (position == fragment.cityOptions.size - 1) {
                val methods = SelectCityMethods(
                    fragment.lifecycleScope,
                    city,
                    `FilterFragment$initCityFilter$1$1`(fragment, position)
                )
                val activity = fragment.mainActivity
                val builder = MaterialAlertDialogBuilder(activity)
                methods.loadCities()
                val originalView = DialogUtils.inflateView(builder, R.layout.dialog_custom)
                ViewCompat.J(originalView, CommonLambda(19))
                val dialog = Dialog(activity, R.style.CustomAlertDialog)
                dialog.setContentView(originalView)
                val searchCityView = originalView.findViewById<View>(R.id.searchCity)
                searchCityView.findViewById<ImageView>(R.id.buttonSearchBack)
                    .setOnClickListener(DialogClickListener(dialog, 1))
                methods.placeholderView = originalView.findViewById<View>(2131363717)
                searchCityView.findViewById<SearchView>(R.id.searchViewCity)
                    .setOnQueryTextListener(`SelectCityMethods$showDialog$2`(methods))
                val recyclerView = originalView.findViewById<RecyclerView>(R.id.recyclerViewCity)
                recyclerView.layoutManager = LinearLayoutManager(activity, 1, false)
                val cityClickListener = `SelectCityMethods$showDialog$3`(methods, dialog)
                val selectedCity = methods.selectedCity
                val cities = methods.cities
                val adapter = SelectCityMethods.FilterCityAdapter(activity, selectedCity, cities, cityClickListener)
                methods.adapter = adapter
                recyclerView.adapter = adapter
                dialog.show()
            } else {
                // A position of -1 is passed on with false as the third argument.
                FilterFragment.applyCity(fragment.cityFilter, position, position != -1)
            }
            Unit
        }
        1 -> {
            val callback = primary as ActionCallback
            val coordinator = secondary as FirstStepCoordinatorImpl
            val screen = arg as NavigationScreen
            callback.invoke()
            coordinator.router.e(screen)
            Unit
        }
        2 -> {
            val errorMessage = primary as String?
            val viewModel = secondary as FistStepBasketViewModel
            val state = arg as FistStepBasketUIState
            // A null errorMessage keeps the existing modal dialog. A non-null one replaces it with
            // an error dialog.
            state.copy(
                geoState = state.geoState.copy(
                    selectedCity = run {
                        val prefs = viewModel.userProperties
                        // The stored city replaces the selection only when its id is not "0" and
                        // differs from the live state's selected cityId. The live state is read
                        // here, not the arg. The other fields come from the moscow() defaults.
                        if (prefs.getCityIdGeoBasket() != "0" && prefs.getCityIdGeoBasket() != viewModel.uiState().value.geoState.selectedCity.cityId)
                            CityUIModel.moscow().copy(
                                cityId = prefs.getCityIdGeoBasket(),
                                cityName = prefs.getCityNameGeoBasket()
                            )
                        else state.geoState.selectedCity
                    }
                ),
                modalDialog = if (errorMessage != null) FirstStepModalDialog.ErrorWithMessage(errorMessage) else state.modalDialog
            )
        }
        3 -> {
            val viewModel = primary as FistStepBasketViewModel
            val event = secondary as FistStepBasketEvent
            val items = viewModel.uiState().value.basketItemsList
            // A matching unpaid order already in the list opens the unpaid orders. Otherwise the
            // purchase is resumed and the seller state is set to true, in that order. The cast to
            // OnClickReturnToPurchase throws for any other event type.
            if (items.isNotEmpty() && items.any {
                    it is ShopUnpaidOrderUIModel && it.sellerId == (event as FistStepBasketEvent.OnClickReturnToPurchase).sellerId
                }) {
                viewModel.openUnpaidOrders()
            } else {
                val sellerId = (event as FistStepBasketEvent.OnClickReturnToPurchase).sellerId
                viewModel.returnToPurchase(viewModel.unpaidOrderFor(sellerId), sellerId)
                viewModel.updateSellerState(sellerId, true)
            }
            Unit
        }
        4 -> {
            val viewModel = primary as FistStepBasketViewModel
            val basket = secondary as BasketEntity
            val state = arg as FistStepBasketUIState
            state.copy(
                basketItemsList = viewModel.groupItems(
                    viewModel.mapBasketItems(basket.items).plus(state.basketItemsList.filterNot { it is ShopUnpaidOrderUIModel })
                )
            )
        }
        5 -> {
            val factory = primary as ColorFactory
            val event = secondary as FocusEvent
            factory.emit(event)
            Unit
        }
        12 -> {
            val placeables = primary as ArrayList<Placeable>
            val positions = secondary as IntArray
            val scope = arg as Placeable.PlacementScope
            // positions is indexed in step with placeables, so it needs at least placeables.size
            // entries. Every x is 0.
            for (index in 0 until placeables.size) {
                Placeable.PlacementScope.j(scope, placeables[index], 0, positions[index])
            }
            Unit
        }
        13 -> {
            val maxLines = primary as Int?
            val overflowState = secondary as ProductCardStyle
            val layoutResult = arg as TextLayoutResult
            // True only when maxLines is non-null and layoutResult.e() is true. A null maxLines
            // always clears the value.
            overflowState.value = maxLines != null && layoutResult.e()
            Unit
        }
        14 -> {
            val view = primary as LookSoldWorkView
            val pictures = secondary as ArrayList<String>
            val position = arg as Int
            val fragment = view.fragment
            val intent = Intent(fragment.activity, PhotoViewerActivity::class.java)
            intent.putStringArrayListExtra("pictures", pictures)
            intent.putExtra("position", position)
            (fragment.activity as? MainActivity)?.startActivity(intent)
            Unit
        }
        15 -> {
            val viewModel = primary as MainBrandFragmentViewModel
            val brandView = viewModel.view as MainBrandFragmentView
            val actionProvider = secondary as ActionProviderImpl
            val templates = arg as List<MainBrandFragmentContract.Model.Template>
            // Templates with no parser for their templateId, or whose parser returns null, are
            // dropped. The remaining cells keep their order.
            val cells = templates.mapNotNull { template ->
                viewModel.parserFactory.parsers[template.templateId]?.parse(template, actionProvider)
            }
            // The cells list is cleared and refilled in place before the adapter is notified.
            brandView.cells.clear()
            brandView.cells.addAll(cells)
            brandView.binding.recyclerView.adapter?.j()
            // The loading, refreshing and load-more flags are all cleared only after the cells are
            // shown.
            viewModel.setLoading(false)
            viewModel.setRefreshing(false)
            viewModel.isLoadingMore = false
            (brandView.fragment as MainBrandFragment).contentView?.visibility = View.VISIBLE
            Unit
        }
        17 -> {
            val fragment = primary as MastersAfterSearchFragment
            val progressView = secondary as View
            val nextFragment = arg as Fragment?
            if (fragment.isAdded) {
                progressView.visibility = View.GONE
                if (nextFragment != null) {
                    NavigationEvent.openFragment(nextFragment)
                }
            }
            Unit
        }
        18 -> {
            val fragment = primary as MastersSearchFragment
            val progressView = secondary as View
            val nextFragment = arg as Fragment?
            if (fragment.isAdded) {
                progressView.visibility = View.GONE
                if (nextFragment != null) {
                    NavigationEvent.openFragment(nextFragment)
                }
            }
            Unit
        }
        19 -> {
            val viewModel = primary as MoneyBoxViewModel
            val actionProvider = secondary as TemplateActionProvider
            val templates = arg as List<MoneyBoxContract.Model.Template>
            // Templates with no matching parser, or whose parser returns null, are dropped before
            // showItems.
            val cells = templates.mapNotNull { template ->
                viewModel.parserFactory.parsers[template.templateId]?.parse(template, actionProvider)
            }
            (viewModel.view as MoneyBoxFragment).showItems(cells)
            viewModel.isLoading = false
            val fragment = viewModel.view as MoneyBoxFragment
            // Both the progress layout and the error view are hidden once items are shown.
            fragment.binding.progressLayout.rootView.visibility = View.GONE
            fragment.errorView.visibility = View.GONE
            Unit
        }
        21 -> {
            val observedState = primary as ProductCardStyle
            val placeables = secondary as ArrayList<Placeable>
            val scope = arg as Placeable.PlacementScope
            val placeAction = PlaceablesLambda(placeables, 2)
            // The flag is true only while placeAction runs, and is reset to false right after.
            scope.a = true
            placeAction.invoke(scope)
            scope.a = false
            // Read so that the placement observes this state
            observedState.value
            Unit
        }
        22 -> {
            val viewModel = primary as PayDeliveryFragmentViewModel
            val actionProvider = secondary as PayDeliveryFragmentActionProvider
            val templates = arg as List<PayDeliveryFragmentContract.Model.Template>
            val cells = templates.mapNotNull { template ->
                viewModel.parserFactory.parsers[template.templateId]?.parse(template, actionProvider)
            }
            val view = viewModel.view as PayDeliveryFragmentView
            val recyclerView = view.recyclerView
            val sections = view.sections
            // sections is cleared and refilled in place, and the adapter is built on that same
            // list.
            sections.clear()
            val newSections = ArrayList<CellSection>()
            val groups = LinkedHashMap<Int, CellSection>()
            // Ungrouped cells get their own transparent section, grouped cells share a white one
            for (cell in cells) {
                // A groupId of 0 keeps a cell ungrouped. Sections follow the order in which groups
                // first appear. Example: groupIds [0, 5, 0, 5, 7] give T[c1], W[c2, c4], T[c3],
                // W[c5].
                if (cell.groupId == 0) {
                    newSections.add(TransparentSection(arrayListOf(cell)))
                    continue
                }
                val existing = groups[cell.groupId]
                if (existing != null) {
                    existing.cells.add(cell)
                    continue
                }
                val section = WhiteSection(arrayListOf(cell))
                newSections.add(section)
                groups[cell.groupId] = section
            }
            sections.addAll(newSections)
            recyclerView.layoutManager = LinearLayoutManager(view.binding.rootView.context)
            recyclerView.adapter = PayDeliveryCellAdapter(view.activity, sections)
            recyclerView.adapter?.j()
            // Editable cells are copied into a new ArrayList before being handed to the action
            // provider state.
            val editableCells = cells.filter { it is PayDeliveryEditableCell }.map { it as PayDeliveryEditableCell }
            actionProvider.state.editableCells = ArrayList(editableCells)
            viewModel.isLoading = false
            viewModel.setLoading(false)
            Unit
        }
        23 -> {
            val viewModel = primary as PickUpPointViewModel
            val deliveryId = secondary as String
            val state = arg as PickUpPointUIState
            // The toggle starts from the view model's current listFilter, not from the state
            // passed in as arg.
            var chips = viewModel.uiState().value.listFilter.map { chip ->
                if (chip.idDelivery == deliveryId) {
                    chip.copy(isSelected = !chip.isSelected)
                } else {
                    chip
                }
            }
            // With nothing selected, every chip is selected again (fitting delivery stays as is)
            if (chips.none { it.isSelected }) {
                chips = chips.map { chip ->
                    if (chip.idDelivery == "7" && state.isFilterWithFitting) {
                        chip
                    } else {
                        chip.copy(isSelected = true)
                    }
                }
            }
            val sortedChips = ImmutableLists.copyOf(
                chips.sortedWith(`PickUpPointViewModel$onClickChip$lambda$0$$inlined$sortedBy$1`<DeliveryChipModel>())
            )
            // Search is off when the only chip has id "7", or when "7" is the only selected chip.
            // Example: [a selected, 7 selected] stays on, while [a unselected, 7 selected] turns
            // it off.
            val searchEnabled = when {
                sortedChips.size == 1 && (sortedChips.firstOrNull()?.idDelivery ?: "") == "7" -> false
                sortedChips.any { it.isSelected && it.idDelivery == "7" } &&
                    sortedChips.filter { it.isSelected }.size == 1 -> false
                else -> true
            }
            state.copy(isEnabledSearchMode = searchEnabled, listFilter = sortedChips)
        }
        24 -> {
            val viewModel = primary as PickUpPointViewModel
            val ids = secondary as List<*>
            val state = arg as PickUpPointUIState
            val idSet = ids.toSet()
            // Ids are compared as a set, so duplicates count once. Exactly one match is marked
            // selected, and saveEvent is always set.
            val items = viewModel.uiState().value.itemList.filter { item -> idSet.contains(item.id) }
            state.copy(
                itemList = ImmutableLists.copyOf(
                    if (items.size == 1) listOf(items.first().copyWithSelect(selected = true)) else items
                ),
                saveEvent = true
            )
        }
        25 -> {
            val entity = primary as DeliveryPointsDataEntity
            val viewModel = secondary as PickUpPointViewModel
            val state = arg as PickUpPointUIState
            val chipEntities = entity.chipList
            val points = entity.data
            // A null chipList gives an empty filter. Every chip is created with both flags true.
            val chips = chipEntities?.map {
                DeliveryChipModel(it.nameDelivery, it.idDelivery, true, true, it.image)
            }
            val listFilter = ImmutableLists.copyOf(chips ?: emptyList())
            val listAddress = viewModel.mapper.mapPickUpPoints(points ?: emptyList(), chipEntities ?: emptyList())
            val fullListAddress = viewModel.mapper.mapPickUpPoints(points ?: emptyList(), chipEntities ?: emptyList())
            // Search is off only when there is exactly one chip and its id is "7". A null chipList
            // keeps search on.
            val searchEnabled = !(chipEntities != null && chipEntities.size == 1 &&
                (chipEntities.firstOrNull()?.idDelivery ?: "") == "7")
            state.copy(
                screenState = ScreenContentStatus.Success,
                isEnabledSearchMode = searchEnabled,
                listFilter = listFilter,
                fullListAddressPickUpPoint = fullListAddress,
                listAddressPickUpPoint = listAddress
            )
        }
        26 -> {
            val presenter = primary as Presenter
            val onLoaded = secondary as LoadedCallback
            val data = arg as CampaignViewData
            presenter.viewData = data
            val filterHandler = presenter.filterHandler
            val fragment = presenter.fragment
            fragment.campaign = data.campaignData
            fragment.stateText.text = data.campaignData.state
            val name = data.campaignData.name
            fragment.campaignName = name
            fragment.campaign.name = name
            fragment.nameText.text = name
            // A null topPromptData passes null into normalizeColor. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            fragment.topPromptView.setBackgroundColor(Color.parseColor(ColorUtils.normalizeColor(data.topPromptData?.color)))
            fragment.topPromptText.text = data.topPromptData?.text
            fragment.topPromptCounter.text = data.topPromptData?.let { it.counter.toString() }
            // The top prompt is hidden when topPromptData is null or its show flag is false.
            fragment.topPromptView.visibility = if (data.topPromptData?.show ?: false) View.VISIBLE else View.GONE
            fragment.viewsText.text = data.campaignData.info.views.toString()
            fragment.clicksText.text = data.campaignData.info.clicks.toString()
            val ctr = data.campaignData.info.ctr
            fragment.ctrText.text = fragment.context?.getString(R.string.advertising_clicks_count_unit, ctr, "%")
            // Evaluated only for the !!, which throws NullPointerException when the flag is null.
            data.campaignData.campaignWasBeforePayed!!
            val menuItems = data.campaignData.availableMenuActions?.map { AdvertisingMenuItem.fromId(it.toInt()) } ?: emptyList()
            fragment.menuItems = menuItems
            fragment.menuButton.visibility = if (!menuItems.isEmpty()) View.VISIBLE else View.GONE
            val campaignAction = data.campaignData.availableCampaignAction?.let { AdvertisingMenuItem.fromId(it.toInt()) }
            fragment.campaignAction = campaignAction
            if (campaignAction != null) {
                fragment.actionButton.text = campaignAction.title
            }
            // Falls back to the first sort type when none is selected. An empty list throws
            // IndexOutOfBoundsException.
            filterHandler.sortTypeId = data.sortTypeFilters.firstOrNull { it.selected }?.id ?: data.sortTypeFilters[0].id
            // Any sortOrder other than the DESC or ASC value becomes NONE.
            filterHandler.sortOrder = when (data.sortOrder) {
                SortOrder.DESC.value -> SortOrder.DESC
                SortOrder.ASC.value -> SortOrder.ASC
                else -> SortOrder.NONE
            }
            // The first time filter is taken whatever its selected flag. An empty list makes the
            // !! throw.
            filterHandler.sortTimeId = data.sortTimeFilters.firstOrNull()!!.id
            presenter.showItems(data.campaignData.items)
            fragment.timeFilterView.setItems(data.sortTimeFilters.map { FilterView.FilterValue(it.id, it.selected, it.name) })
            fragment.typeFilterView.setItems(data.sortTypeFilters.map { FilterView.FilterValue(it.id, it.selected, it.name) })
            fragment.directionArrow.setDirectionArrow(filterHandler.currentSortOrder())
            // onLoaded runs only after every view and filter has been updated.
            onLoaded.invoke()
            Unit
        }
        27 -> {
            val callback = primary as (Any?, Any?, Any?) -> Any?
            val presenter = secondary as ItemSelectionPresenter
            val data = arg as SearchItemsData
            // The third argument is always true here.
            callback(data.items, data.reachEndOfWorkList, true)
            (presenter.view as ItemSelectionFragment).setLoading(false)
            Unit
        }
        28 -> {
            val fragment = primary as ProfileEditingFragment
            val viewModel = secondary as ProfileEditingViewModel
            // isValueChanged sits on the left of the ||, so it is evaluated on every call. Once
            // hasChanges is true it stays true, whatever later values are passed.
            fragment.hasChanges = viewModel.isValueChanged.invoke(arg as String) as Boolean || fragment.hasChanges
            Unit
        }
        else -> {
            val viewModel = primary as ProfileEditingViewModel
            val email = secondary as String
            // True binds the email. False stops loading and shows an error dialog whose button
            // runs ViewModelLambda kind 15.
            if (arg as Boolean) {
                viewModel.bindEmail(email)
            } else {
                viewModel.stopLoading()
                viewModel.router.showDialog(
                    title = "Ошибка",
                    message = "К сожалению, не удалось привязать email",
                    onPositiveButtonClick = ViewModelLambda(viewModel, 15)
                )
            }
            Unit
        }
    }
}
