// Moved out of SwitchingLambda.kt unchanged: kinds 6 (compose font family resolver), 7 and 20 (VK ID group-subscription / one-tap sheets), 8 (coroutines HandlerContext), 9 (compose InfiniteTransition), 10 and 11 (compose lazy grid measure) and 16 (kotlinx.serialization map element serializers), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of SwitchingLambda, named after its kind.
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.Constraints
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.ciceroneCoordinator.basket.FirstStepCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.networking.entities.advertising.CampaignViewData
import ru.zentevia.core.networking.entities.advertising.SearchItemsData
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPointsDataEntity
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.pickUpPoint.`PickUpPointViewModel$onClickChip$lambda$0$$inlined$sortedBy$1`
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter as ItemSelectionPresenter
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.`FilterFragment$initCityFilter$1$1`
import ru.zentevia.presentation.fragment.filters.utlis.SelectCityMethods
import ru.zentevia.presentation.fragment.filters.utlis.`SelectCityMethods$showDialog$2`
import ru.zentevia.presentation.fragment.filters.utlis.`SelectCityMethods$showDialog$3`
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxViewModel
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel

private fun SwitchingLambda.kind6(arg: Any?): Any? {
    when (kind) {
        6 -> {
            val resolver = primary as FontFamilyResolverImpl
            val request = secondary as TypefaceRequest
            val callback = arg as ValueCallback2
            // The resolver's d cache or loader is asked first, using request, resolver.a, the
            // callback and resolver.f. The platform fallback below runs only when that returns
            // null.
            var result = resolver.d.a(request, resolver.a, callback, resolver.f)
            if (result == null) {
                val platformResolver = resolver.e.a
                val fontFamily = request.a
                val fontStyle = request.c
                val fontWeight = request.b
                result = when {
                    // A null family counts the same as the default one. Note that b takes style
                    // then weight, while a below takes family, weight, style.
                    fontFamily == null || fontFamily is DefaultFontFamily ->
                        TypefaceResult.Immutable(platformResolver.b(fontStyle, fontWeight))
                    fontFamily is GenericFontFamily ->
                        TypefaceResult.Immutable(platformResolver.a(fontFamily, fontWeight, fontStyle))
                    fontFamily is LoadedFontFamily ->
                        TypefaceResult.Immutable((fontFamily.g as PreloadedTypeface).resolve(fontWeight, fontStyle, request.d))
                    else -> null
                }
                if (result == null) {
                    CommonLambda.fail("Could not load font")
                    // This null is reached only if CommonLambda.fail returns normally.
                    return null
                }
            }
            return result
        }
    }
    return Unit
}

private fun SwitchingLambda.kind7(arg: Any?): Any? {
    when (kind) {
        7 -> {
            // The sheet state, the callback and the possibly null throwable are passed on to
            // GroupSubscriptionSheetKt.s. Its result is not returned; the function gives Unit.
            GroupSubscriptionSheetKt.s(primary as GroupSubscriptionSheetState, secondary as ValueCallback2, arg as Throwable?)
        }
    }
    return Unit
}

private fun SwitchingLambda.kind8(arg: Any?): Any? {
    when (kind) {
        8 -> {
            (primary as HandlerContext).c.removeCallbacks(secondary as ResumeTask)
            Unit
        }
    }
    return Unit
}

private fun SwitchingLambda.kind9(arg: Any?): Any? {
    when (kind) {
        9 -> {
            val transition = primary as InfiniteTransition
            val animationState = secondary as InfiniteTransition.TransitionAnimationState<*, *>
            // The animation state is first added through b.b, and then c is set to true. That is
            // the order in which the transition's two fields change.
            transition.b.b(animationState)
            (transition.c as SnapshotMutableStateImpl<Boolean>).value = true
            // The branch returns a new `...onDispose$1` object holding both the transition and the
            // state, rather than Unit.
            return `InfiniteTransitionKt$animateValue$lambda$6$lambda$5$$inlined$onDispose$1`(transition, animationState)
        }
    }
    return Unit
}

private fun SwitchingLambda.kind10(arg: Any?): Any? {
    when (kind) {
        10 -> {
            val spanLayoutProvider = primary as LazyGridSpanLayoutProvider
            val lineProvider = secondary as LazyGridMeasuredLineProvider
            // arg is the line index. Its configuration gives the first item index a and the list
            // of spans b for that line.
            val configuration = spanLayoutProvider.b(arg as Int)
            var itemIndex = configuration.a
            val spans = configuration.b
            val result = ArrayList<Pair<Int, Constraints>>(spans.size)
            var startSlot = 0
            for (index in 0 until spans.size) {
                // Each item takes span slots starting where the previous one ended. For example,
                // line start item 10 with spans [2, 1, 1] gives (10, a(0, 2)), (11, a(2, 1)) and
                // (12, a(3, 1)).
                val span = spans[index].a.toInt()
                result.add(Pair(itemIndex, lineProvider.a(startSlot, span)))
                itemIndex++
                startSlot += span
            }
            // The list holds one pair per span, in line order. The initial capacity equals
            // spans.size.
            return result
        }
    }
    return Unit
}

private fun SwitchingLambda.kind11(arg: Any?): Any? {
    when (kind) {
        11 -> {
            val lineProvider = primary as LazyGridMeasuredLineProvider
            val itemProvider = secondary as LazyGridMeasuredItemProvider
            val index = arg as Int
            // The item's span is looked up through lineProvider.f.e. Constraints are always built
            // from slot 0 with that width.
            val span = lineProvider.f.e(index)
            val constraints = lineProvider.a(0, span)
            // The item provider's own d field is passed back into its d call, along with the
            // index, 0, the span and the constraints.
            return itemProvider.d(index, 0, span, itemProvider.d, constraints)
        }
    }
    return Unit
}

private fun SwitchingLambda.kind16(arg: Any?): Any? {
    when (kind) {
        16 -> {
            val keySerializer = primary as ElementSerializer
            val valueSerializer = secondary as ElementSerializer
            val builder = arg as ClassSerialDescriptorBuilder
            // "key" is added before "value", so they become elements 0 and 1 of the map entry
            // descriptor in that order.
            ClassSerialDescriptorBuilder.a(builder, "key", keySerializer.descriptor())
            ClassSerialDescriptorBuilder.a(builder, "value", valueSerializer.descriptor())
            Unit
        }
    }
    return Unit
}

private fun SwitchingLambda.kind20(arg: Any?): Any? {
    when (kind) {
        20 -> {
            // This mirrors kind 7 for the one-tap sheet: state, callback and optional throwable go
            // to OneTapBottomSheetKt.a, and Unit is returned.
            OneTapBottomSheetKt.a(primary as OneTapBottomSheetState, secondary as ValueCallback2, arg as Throwable?)
        }
    }
    return Unit
}


// Moved out of SwitchingLambda.kt unchanged: kinds 0, 1, 3, 5, 12, 13, 19, 21, 23, 24, 25, 26, 27 and the else branch, which no file of the tree builds (builders: 2, 4, 14, 15, 22, 28) and which do not compile.
private fun SwitchingLambda.kinds0_w20(arg: Any?): Any? {
    when (kind) {
        0 -> {
            val fragment = primary as FilterFragment
            val city = secondary as EntityAutoCompleteCity
            val position = arg as Int
            // The select-city event is reported before either path is taken, so it is sent for
            // both dialog and direct choices.
            FilterFragment.reportEvent(AppmetricaEventType.FILTER_SELECT_CITY)
            // The last entry opens the city search dialog
            if (position == fragment.cityOptions.size - 1) {
                // The helper gets the fragment's lifecycle scope, the current city and a callback
                // that carries the clicked position.
                val methods = SelectCityMethods(
                    fragment.lifecycleScope,
                    city,
                    `FilterFragment$initCityFilter$1$1`(fragment, position)
                )
                val activity = fragment.mainActivity
                val builder = MaterialAlertDialogBuilder(activity)
                // Cities start loading before any dialog view exists.
                methods.loadCities()
                val originalView = DialogUtils.inflateView(builder, R.layout.dialog_custom)
                ViewCompat.J(originalView, CommonLambda(19))
                // The builder is used here only to inflate the layout. The view is then shown in a
                // plain Dialog styled CustomAlertDialog.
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
                // The adapter is given the helper's selected city and city list. It is stored on
                // the helper as well as set on the list, so the helper can reach it later.
                val adapter = SelectCityMethods.FilterCityAdapter(activity, selectedCity, cities, cityClickListener)
                methods.adapter = adapter
                recyclerView.adapter = adapter
                dialog.show()
            } else {
                // Other positions apply directly. The third argument is false only for position
                // -1, which happens only when cityOptions is not empty.
                FilterFragment.applyCity(fragment.cityFilter, position, position != -1)
            }
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds1_w20(arg: Any?): Any? {
    when (kind) {
        1 -> {
            val callback = primary as ActionCallback
            val coordinator = secondary as FirstStepCoordinatorImpl
            val screen = arg as NavigationScreen
            // The callback runs before the router's e is called with the screen.
            callback.invoke()
            coordinator.router.e(screen)
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds3_w20(arg: Any?): Any? {
    when (kind) {
        3 -> {
            val viewModel = primary as FistStepBasketViewModel
            val event = secondary as FistStepBasketEvent
            val items = viewModel.uiState().value.basketItemsList
            // The event is cast to OnClickReturnToPurchase only for items that are
            // ShopUnpaidOrderUIModel. Any other event type throws only if such an item exists.
            if (items.isNotEmpty() && items.any {
                    it is ShopUnpaidOrderUIModel && it.sellerId == (event as FistStepBasketEvent.OnClickReturnToPurchase).sellerId
                }) {
                // An unpaid order for the same seller means the unpaid orders are opened instead
                // of returning to purchase.
                viewModel.openUnpaidOrders()
            } else {
                val sellerId = (event as FistStepBasketEvent.OnClickReturnToPurchase).sellerId
                // Otherwise, the unpaid order found for the seller is passed on, and the seller
                // state is then set to true.
                viewModel.returnToPurchase(viewModel.unpaidOrderFor(sellerId), sellerId)
                viewModel.updateSellerState(sellerId, true)
            }
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds5_w20(arg: Any?): Any? {
    when (kind) {
        5 -> {
            val factory = primary as ColorFactory
            val event = secondary as FocusEvent
            // The focus event is handed to the factory's emit unchanged.
            factory.emit(event)
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds12_w20(arg: Any?): Any? {
    when (kind) {
        12 -> {
            val placeables = primary as ArrayList<Placeable>
            val positions = secondary as IntArray
            val scope = arg as Placeable.PlacementScope
            for (index in 0 until placeables.size) {
                // Each placeable goes at x 0 and y positions[index]. positions needs at least as
                // many entries as there are placeables.
                Placeable.PlacementScope.j(scope, placeables[index], 0, positions[index])
            }
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds13_w20(arg: Any?): Any? {
    when (kind) {
        13 -> {
            val maxLines = primary as Int?
            val overflowState = secondary as ProductCardStyle
            val layoutResult = arg as TextLayoutResult
            // Overflow is true only when maxLines is non-null and e() holds. A null maxLines
            // always gives false.
            overflowState.value = maxLines != null && layoutResult.e()
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds19_w20(arg: Any?): Any? {
    when (kind) {
        19 -> {
            val viewModel = primary as MoneyBoxViewModel
            val actionProvider = secondary as TemplateActionProvider
            val templates = arg as List<MoneyBoxContract.Model.Template>
            // Templates whose templateId has no parser, or whose parser returns null, are dropped
            // from the cells.
            val cells = templates.mapNotNull { template ->
                viewModel.parserFactory.parsers[template.templateId]?.parse(template, actionProvider)
            }
            (viewModel.view as MoneyBoxFragment).showItems(cells)
            // Loading is cleared after the cells are shown. Both the progress layout and the error
            // view are then hidden.
            viewModel.isLoading = false
            val fragment = viewModel.view as MoneyBoxFragment
            fragment.binding.progressLayout.rootView.visibility = View.GONE
            fragment.errorView.visibility = View.GONE
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds21_w20(arg: Any?): Any? {
    when (kind) {
        21 -> {
            val observedState = primary as ProductCardStyle
            val placeables = secondary as ArrayList<Placeable>
            val scope = arg as Placeable.PlacementScope
            val placeAction = PlaceablesLambda(placeables, 2)
            // Flag a is true only while the place action runs, and it is reset right afterwards.
            scope.a = true
            placeAction.invoke(scope)
            scope.a = false
            // Read so that the placement observes this state
            observedState.value
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds23_w20(arg: Any?): Any? {
    when (kind) {
        23 -> {
            val viewModel = primary as PickUpPointViewModel
            val deliveryId = secondary as String
            val state = arg as PickUpPointUIState
            // Only the chip whose idDelivery matches is toggled; other chips keep their state. For
            // example, A(selected) and B(unselected) with a click on A give none selected.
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
            // The chips are sorted with the generated sortedBy comparator and copied into an
            // immutable list.
            val sortedChips = ImmutableLists.copyOf(
                chips.sortedWith(`PickUpPointViewModel$onClickChip$lambda$0$$inlined$sortedBy$1`<DeliveryChipModel>())
            )
            // Search turns off when "7" is the only chip, or when "7" is the only selected chip.
            // For example, "7"(selected) with "3"(unselected) gives false.
            val searchEnabled = when {
                sortedChips.size == 1 && (sortedChips.firstOrNull()?.idDelivery ?: "") == "7" -> false
                sortedChips.any { it.isSelected && it.idDelivery == "7" } &&
                    sortedChips.filter { it.isSelected }.size == 1 -> false
                else -> true
            }
            return state.copy(isEnabledSearchMode = searchEnabled, listFilter = sortedChips)
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds24_w20(arg: Any?): Any? {
    when (kind) {
        24 -> {
            val viewModel = primary as PickUpPointViewModel
            val ids = secondary as List<*>
            val state = arg as PickUpPointUIState
            val idSet = ids.toSet()
            // Items are taken from the view model's current state, not from arg, in itemList
            // order. Duplicate ids collapse in the set.
            val items = viewModel.uiState().value.itemList.filter { item -> idSet.contains(item.id) }
            return state.copy(
                itemList = ImmutableLists.copyOf(
                    if (items.size == 1) listOf(items.first().copyWithSelect(selected = true)) else items
                ),
                saveEvent = true
            )
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds25_w20(arg: Any?): Any? {
    when (kind) {
        25 -> {
            val entity = primary as DeliveryPointsDataEntity
            val viewModel = secondary as PickUpPointViewModel
            val state = arg as PickUpPointUIState
            val chipEntities = entity.chipList
            val points = entity.data
            val chips = chipEntities?.map {
                // Each chip starts with both boolean flags set to true.
                DeliveryChipModel(it.nameDelivery, it.idDelivery, true, true, it.image)
            }
            // A null chipList gives an empty filter. A null data list gives empty address lists.
            val listFilter = ImmutableLists.copyOf(chips ?: emptyList())
            // The mapper is called twice with the same inputs: one result fills
            // listAddressPickUpPoint and the other fullListAddressPickUpPoint.
            val listAddress = viewModel.mapper.mapPickUpPoints(points ?: emptyList(), chipEntities ?: emptyList())
            val fullListAddress = viewModel.mapper.mapPickUpPoints(points ?: emptyList(), chipEntities ?: emptyList())
            // Search turns off only when chipList has exactly one entry whose id is "7". A null
            // chipList leaves search on.
            val searchEnabled = !(chipEntities != null && chipEntities.size == 1 &&
                (chipEntities.firstOrNull()?.idDelivery ?: "") == "7")
            return state.copy(
                screenState = ScreenContentStatus.Success,
                isEnabledSearchMode = searchEnabled,
                listFilter = listFilter,
                fullListAddressPickUpPoint = fullListAddress,
                listAddressPickUpPoint = listAddress
            )
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds26_w20(arg: Any?): Any? {
    when (kind) {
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
            // The top prompt color is normalized first. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            fragment.topPromptView.setBackgroundColor(Color.parseColor(ColorUtils.normalizeColor(data.topPromptData?.color)))
            fragment.topPromptText.text = data.topPromptData?.text
            fragment.topPromptCounter.text = data.topPromptData?.let { it.counter.toString() }
            // The prompt is shown only when show is true. Missing prompt data hides it.
            fragment.topPromptView.visibility = if (data.topPromptData?.show ?: false) View.VISIBLE else View.GONE
            fragment.viewsText.text = data.campaignData.info.views.toString()
            fragment.clicksText.text = data.campaignData.info.clicks.toString()
            val ctr = data.campaignData.info.ctr
            fragment.ctrText.text = fragment.context?.getString(R.string.advertising_clicks_count_unit, ctr, "%")
            // The !! stops the branch with NullPointerException when campaignWasBeforePayed is
            // null.
            data.campaignData.campaignWasBeforePayed!!
            val menuItems = data.campaignData.availableMenuActions?.map { AdvertisingMenuItem.fromId(it.toInt()) } ?: emptyList()
            fragment.menuItems = menuItems
            // A null action list gives no menu items, which hides the menu button.
            fragment.menuButton.visibility = if (!menuItems.isEmpty()) View.VISIBLE else View.GONE
            val campaignAction = data.campaignData.availableCampaignAction?.let { AdvertisingMenuItem.fromId(it.toInt()) }
            fragment.campaignAction = campaignAction
            // Without a campaign action, the button keeps whatever text it had before.
            if (campaignAction != null) {
                fragment.actionButton.text = campaignAction.title
            }
            // The selected sort type is used, or else the first one. An empty list throws
            // IndexOutOfBoundsException.
            filterHandler.sortTypeId = data.sortTypeFilters.firstOrNull { it.selected }?.id ?: data.sortTypeFilters[0].id
            // The raw sortOrder is compared with the DESC value first and then the ASC value.
            // Anything else gives NONE.
            filterHandler.sortOrder = when (data.sortOrder) {
                SortOrder.DESC.value -> SortOrder.DESC
                SortOrder.ASC.value -> SortOrder.ASC
                else -> SortOrder.NONE
            }
            // The time filter marked selected is taken, else the first one. An empty list makes
            // the !! throw.
            filterHandler.sortTimeId = (data.sortTimeFilters.firstOrNull { it.selected } ?: data.sortTimeFilters.firstOrNull())!!.id
            // Items are shown before both filter views and the direction arrow are updated.
            presenter.showItems(data.campaignData.items)
            fragment.timeFilterView.setItems(data.sortTimeFilters.map { FilterView.FilterValue(it.id, it.selected, it.name) })
            fragment.typeFilterView.setItems(data.sortTypeFilters.map { FilterView.FilterValue(it.id, it.selected, it.name) })
            fragment.directionArrow.setDirectionArrow(filterHandler.currentSortOrder())
            // onLoaded runs last, after every view has been updated.
            onLoaded.invoke()
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kinds27_w20(arg: Any?): Any? {
    when (kind) {
        27 -> {
            val callback = primary as (Any?, Any?, Any?) -> Any?
            val presenter = secondary as ItemSelectionPresenter
            val data = arg as SearchItemsData
            // The callback gets the items, the reach-end flag and true, in that order. Loading is
            // turned off only afterwards.
            callback(data.items, data.reachEndOfWorkList, true)
            (presenter.view as ItemSelectionFragment).setLoading(false)
            Unit
        }
    }
    return Unit
}
private fun SwitchingLambda.kindselse_w20(arg: Any?): Any? {
    when (kind) {
        else -> {
            val viewModel = primary as ProfileEditingViewModel
            val email = secondary as String
            // A non-Boolean arg fails this cast.
            if (arg as Boolean) {
                viewModel.bindEmail(email)
            } else {
                viewModel.stopLoading()
                // When binding fails, loading is stopped first. The dialog's positive button then
                // runs ViewModelLambda of kind 15.
                viewModel.router.showDialog(
                    title = "Ошибка",
                    message = "К сожалению, не удалось привязать email",
                    onPositiveButtonClick = ViewModelLambda(viewModel, 15)
                )
            }
            Unit
        }
    }
    return Unit
}
