package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.activities.DebugDetailsActivity
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.advertising.filters.PresenterFiltersListener
import ru.zentevia.presentation.fragment.advertising.filters.view.FiltersView
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.DirectionArrow
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModel
import ru.zentevia.presentation.fragment.debug.DebugAdapter
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.newmain.view.CompilationView
import ru.zentevia.presentation.fragment.shop.ImprovingClubCardFragment
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusDeliverySelected
import ru.zentevia.presentation.fragment.shop.edit.delivery.DeliveryTypesFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.InformDialogFragment
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView
import ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
import ru.zentevia.presentation.view.ErrorView
import ru.zentevia.presentation.view.ExpandableTextView

/**
 * Click listener shared by many screens; [actionId] selects the action performed on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the action depends only on target and actionId, and one
     * listener instance always does the same thing on every click.
     */
    override fun onClick(v: View?) {
        // The actionId must match the runtime type of target, or the cast throws
        // ClassCastException on click. Any unlisted id falls to the else branch, which casts
        // target to InformDialogFragment.
        // Kinds 1, 5, 8, 11-13, 16, 18, 19 and 24-27 moved to ActionClickListenerLibInternals.kt (nothing builds them).
        when (actionId) {
            // Kind 0 runs the callback stored on the CompilationView itself, so the view decides
            // what "more" does.
            0 -> (target as CompilationView).moreButtonPressed.invoke()
            2 -> (target as DealsViewModel).router.navigate()
            3 -> {
                val holder = target as DebugAdapter.ViewHolder
                // The binding adapter position is NO_POSITION while the holder is unbound or its
                // item is being removed, and returning here keeps the list lookup below from
                // indexing at -1.
                val itemPosition = holder.bindingAdapterPosition
                if (itemPosition == RecyclerView.NO_POSITION) return
                val adapter = holder.bindingAdapter as DebugAdapter
                // The position indexes the adapter's current list, and the item there must be a
                // RequestUIModel or the cast throws.
                val request = (adapter.currentList[itemPosition] as RequestUIModel).id
                // The row was inflated with the hosting activity's context.
                val activity = holder.itemView.context
                Intent(activity, DebugDetailsActivity::class.java).apply {
                    // The request id travels to DebugDetailsActivity under the extra key
                    // "request_id".
                    putExtra("request_id", request)
                }.also { intent -> activity.startActivity(intent) }
            }
            4 -> {
                val target = target as DeliveryByAgreementView
                val binding = target.binding
                // The keyboard is hidden through the scroll view before the tooltip appears.
                AppUiUtils.hideKeyboard(binding.scrollView.context, binding.scrollView)
                target.tooltipProvider.invoke()
            }
            6 -> (target as DeliveryProviderBlockView).buttonPressed.invoke()
            7 -> {
                val target = target as DeliveryTypesFragment
                // The unsaved-changes flag is cleared before the selection is broadcast.
                target.hasChanges = false
                val selectedTemplatePosition = target.templateSpinner.selectedItemPosition
                // The template id is 0 when digital delivery is chosen or no templates exist, and
                // otherwise it is the tplId at the spinner's selected position. For example, with
                // three templates, spinner at 1 and digital off, the id is templates[1].tplId.
                val templateId = if (target.isDigitalSelected.not() && target.templates.isNotEmpty())
                    (target.templates[selectedTemplatePosition] as EntityShippingTemplate).tplId else 0L
                // The event pairs the digital flag with the template id and is posted under the
                // key "delivery_selected_autobus_key". An empty template list always yields 0.
                RxBus.postEvent(
                    EntityAutobusDeliverySelected(target.isDigitalSelected, if (target.templates.isNotEmpty()) templateId else 0),
                    "delivery_selected_autobus_key"
                )
            }
            9 -> {
                (target as DimensionBottomSheetDialogFragment).run {
                    // With the safe call, nothing is evaluated when no listener is set. Otherwise
                    // the first checked dimension is sent, or the first item when none is checked,
                    // which requires dimensions to be non-null and non-empty.
                    dimensionsListener?.changeDimensionItem(
                        dimensions?.firstOrNull { it.isChecked } ?: dimensions!![0]
                    )
                    // The sheet is dismissed whether or not a listener received the item.
                    dismiss()
                }
            }
            10 -> (target as DirectionArrow).run {
                // the order is turned first, so the callback receives the new one
                directionArrow = if (directionArrow == SortOrder.DESC) SortOrder.ASC else SortOrder.DESC
                onDirectionSwitched(directionArrow)
            }
            14 -> (target as ErrorView).onReloadBtnClicked.invoke()
            15 -> (target as ExpandableTextView).textView.toggle(true)
            // When mainActivity is null, nothing is shown. Otherwise a new CollageFragment
            // instance is shown on each click.
            17 -> (target as FavoriteFragment).mainActivity?.showFragment(CollageFragment())
            20 -> (target as FilterFieldWithTags).clearPressed.invoke()
            21 -> (target as FilterSelectItemDialog).dismiss()
            22 -> {
                with(target as FilterViewModel) {
                    // The dropdown entries are built from the view model's context, selector and
                    // array resource.
                    val dropdownItems = FilterViewModel.createDropdownItems(context, selector, dropdownArrayRes)
                    NavigationEvent.show(
                        FilterSelectItemDialog.newInstance(
                            ArrayList(dropdownItems.map {
                                // Each entry must be a DropdownItem, and its id, name and selected
                                // flag become a DropdownValue whose checked state starts as that
                                // flag.
                                it as DropdownView.DropdownItem
                                FilterSelectItemDialog.DropdownValue(
                                    it.id, it.name, defaultChecked = it.selected
                                )
                            }),
                            context.getString(R.string.possibility_delivery_mail),
                            LambdaDispatcher(this, 21)
                        )
                    )
                }
            }
            23 -> (target as FiltersView).listener?.let { (it as PresenterFiltersListener).presenter }?.run {
                // Nothing happens when no presenter listener is attached.
                val exclusive = view.checkedStatusFilter?.id
                val collection = view.checkedCollectionFilter?.id
                val category = view.checkedCategoryFilter?.id
                // The LinkedHashMap keeps the order EXCLUSIVE, COLLECTION, CATEGORY. For example,
                // with only a category checked whose id is "5", the map is {CATEGORY=5}.
                router.fragment.resultCallback(LinkedHashMap<String, String>().apply {
                    exclusive?.let { put("EXCLUSIVE", it) }
                    collection?.let { put("COLLECTION", it) }
                    category?.let { put("CATEGORY", it) }
                })
                // The result is delivered before the back stack is popped, so the callback runs
                // while the fragment is still attached.
                router.fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            28 -> {
                val fragment = target as ImprovingClubCardFragment
                // The upgrade page opens through ACTION_VIEW. The fragment must be attached to a
                // MainActivity, or the cast below throws.
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://www.marketplace.example/services/upgrade"))
                (fragment.activity as MainActivity).startActivity(intent)
            }
            else -> (target as InformDialogFragment).dismiss()
        }
    }
}
