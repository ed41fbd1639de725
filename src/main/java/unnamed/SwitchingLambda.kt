/*
 * Dispatches one callback class by an integer kind across unrelated screens: basket reducers that
 * return a new FistStepBasketUIState copy, and UI handlers for photo viewing, brand and
 * pay-delivery lists, search navigation and profile edits that return Unit. The creator captures
 * two values in primary and secondary, and the caller supplies arg through invoke. The kind chosen
 * at construction fixes how all three are cast. No state is kept between calls apart from what the
 * captured view models, views and fragments hold themselves.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.zentevia.MainActivity
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.brand.MainBrandFragment
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract
import ru.zentevia.presentation.fragment.brand.view.MainBrandFragmentView
import ru.zentevia.presentation.fragment.brand.viewmodel.MainBrandFragmentViewModel
import ru.zentevia.presentation.fragment.collage.search.MastersSearchFragment
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkView
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.PayDeliveryCellAdapter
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
        2 -> {
            // A null message keeps the existing modal dialog, and a non-null one replaces it with
            // ErrorWithMessage carrying that text. Every field other than the selected city and
            // the dialog is copied unchanged.
            val errorMessage = primary as String?
            val viewModel = secondary as FistStepBasketViewModel
            val state = arg as FistStepBasketUIState
            state.copy(
                geoState = state.geoState.copy(
                    selectedCity = run {
                        val prefs = viewModel.userPropertiesPersisted
                        // The city is replaced only when the persisted basket city id is not "0"
                        // and differs from the city in the view model's current uiState value, not
                        // the passed state. The replacement starts from CityUIModel.moscow() and
                        // overrides only the id and name with the persisted values.
                        if (prefs.getCityIdGeoBasket() != "0" && prefs.getCityIdGeoBasket() != viewModel.uiState.value.geoState.selectedCity.cityId)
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
        4 -> {
            val viewModel = primary as FistStepBasketViewModel
            val basket = secondary as BasketEntity
            val state = arg as FistStepBasketUIState
            // Mapped basket unpaid orders go first, followed by the old list with every
            // ShopUnpaidOrderUIModel removed, so old unpaid orders are replaced rather than
            // repeated. distinctById then filters the combined list by id. For example, an old
            // list [X unpaid, C, D] and basket orders A, B give [A, B, C, D] before the id filter.
            state.copy(
                basketItemsList = FistStepBasketViewModel.distinctById(ArrayList(
                    FistStepBasketViewModel.mapUnpaidOrders(basket.unpaidOrders).plus(state.basketItemsList.filterNot { it is ShopUnpaidOrderUIModel })
                ))
            )
        }
        14 -> {
            val view = primary as LookSoldWorkView
            val pictures = secondary as ArrayList<String>
            val position = arg as Int
            val fragment = view.fragment
            // The pictures list and the tapped position go to PhotoViewerActivity as extras named
            // pictures and position. The launch happens only when the host activity is a
            // MainActivity; otherwise the intent is dropped.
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
            // Each template's parser is looked up in parsersByType by templateId. A missing parser
            // or a null result drops that template, and a parser that is not a BrandActionFactory
            // throws ClassCastException.
            val cells = templates.mapNotNull { template ->
                (viewModel.parserFactory.parsersByType[template.templateId] as BrandActionFactory?)?.createBrandAction(template, actionProvider)
            }
            // The items list is cleared and refilled in place before the adapter is notified.
            brandView.items.clear()
            brandView.items.addAll(cells)
            brandView.binding.recyclerView.adapter?.notifyDataSetChanged()
            // Once the list is shown, the loading indicator and placeholder are hidden and
            // loadRequested is reset to false. The fragment's content view is made visible last,
            // if it exists.
            viewModel.toggleLoading(false)
            viewModel.setPlaceholderVisible(false)
            viewModel.loadRequested = false
            (brandView.fragment as MainBrandFragment).contentView?.visibility = View.VISIBLE
            Unit
        }
        17 -> {
            val fragment = primary as MastersAfterSearchFragment
            val progressView = secondary as View
            // The isAdded check leaves a detached fragment's views untouched. While the fragment
            // is added, the progress view is always hidden, and navigation happens only for a
            // non-null next fragment.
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
            // Same flow as kind 17, for MastersSearchFragment.
            val nextFragment = arg as Fragment?
            if (fragment.isAdded) {
                progressView.visibility = View.GONE
                if (nextFragment != null) {
                    NavigationEvent.openFragment(nextFragment)
                }
            }
            Unit
        }
        22 -> {
            val viewModel = primary as PayDeliveryFragmentViewModel
            val actionProvider = secondary as PayDeliveryFragmentActionProvider
            val templates = arg as List<PayDeliveryFragmentContract.Model.Template>
            // Parsers come from templateParsers by templateId; templates without a parser, or
            // whose parser returns null, are dropped.
            val cells = templates.mapNotNull { template ->
                (viewModel.parserFactory.templateParsers[template.templateId] as PayDeliveryFactory?)?.create(template, actionProvider)
            }
            val view = viewModel.view
            val recyclerView = view.recyclerView
            val sections = view.items
            // The view's section list is cleared first and refilled after grouping, so it holds
            // only this call's sections.
            sections.clear()
            val newSections = ArrayList<ListSource>()
            // groups maps a groupId to its white section, so later cells with that id join it
            // instead of opening a new section.
            val groups = LinkedHashMap<Int, ListSource>()
            // Ungrouped cells get their own transparent section, grouped cells share a white one
            for (cell in cells) {
                // Sections keep the order in which each cell or group first appears, and groupId 0
                // means no group. For groupIds [0, 5, 0, 5, 7] the result is Transparent[c1],
                // White[c2, c4], Transparent[c3], White[c5].
                if (cell.groupId == 0) {
                    newSections.add(TransparentSection(arrayListOf(cell)))
                    continue
                }
                val existing = groups[cell.groupId]
                if (existing != null) {
                    existing.items.add(cell)
                    continue
                }
                val section = WhiteSection(arrayListOf(cell))
                newSections.add(section)
                groups[cell.groupId] = section
            }
            sections.addAll(newSections)
            // A new layout manager and a new PayDeliveryCellAdapter over the sections list are set
            // on every call, replacing any previous ones.
            recyclerView.layoutManager = LinearLayoutManager(view.binding.root.context)
            recyclerView.adapter = PayDeliveryCellAdapter(view.mainActivity, sections as List<ListSource>)
            recyclerView.adapter?.notifyDataSetChanged()
            // Source (editable) cells are copied into a new ArrayList before being handed to the action
            // provider's source view data.
            val editableCells = cells.filter { it is PayDeliveryFragmentContract.View.SourceViewData }.map { it as PayDeliveryFragmentContract.View.SourceViewData }
            actionProvider.sourceViewDatas.datas = ArrayList(editableCells)
            // Loading state is cleared and the progress view hidden only after the list and the
            // action provider data are in place.
            viewModel.isLoading = false
            viewModel.showProgress(false)
            Unit
        }
        28 -> {
            val fragment = primary as ProfileEditingFragment
            val viewModel = secondary as ProfileEditingViewModel
            // isValueChanged sits on the left of the ||, so it is evaluated on every call. Once
            // needsRefresh is true it stays true, whatever later values are passed.
            fragment.needsRefresh = viewModel.isValueChanged.invoke(arg as String) || fragment.needsRefresh
            Unit
        }
        else -> Unit
    }
}
