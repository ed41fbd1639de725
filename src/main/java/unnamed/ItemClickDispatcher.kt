/*
 * Routes item clicks from several list and dropdown views to per-screen handling. The constructor
 * pairs a target object with a kind number, and onItemClick casts target to the type that kind
 * expects and acts on the clicked position. Each branch reads the clicked entry from the target's
 * own adapter or list and writes it into the target's state. It then updates the UI, calls a
 * callback, posts an event or opens a fragment. A kind that does not match its target's type
 * throws a ClassCastException at the first cast, so the two values must be chosen together.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.databinding.FragmentBlogBinding
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.presentation.fragment.blog.viewModel.BlogFilterViewModel
import ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetCityFragment
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetDeliveryPointFragment
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingEmailAndPasswordFragment
import ru.zentevia.presentation.fragment.works.SearchTabFragment
import ru.zentevia.presentation.fragment.works.model.SearchTabInitData

// One listener type shared by several screens; kind selects which screen's handler runs.
class ItemClickDispatcher(val target: Any, val kind: Int) : AdapterView.OnItemClickListener {
    /**
     * Every branch works from position as an index into the target's data; parent, itemView and id
     * are not used by any branch.
     */
    override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
        // Kind 7 (nothing in the app builds it) is in ItemClickDispatcherLibInternals.kt.
        when (kind) {
            0 -> {
                val filterViewModel = target as BlogFilterViewModel

                // The popup is closed first, and isShowing is cleared further down, so the view
                // model's flag matches the dismissed popup.
                filterViewModel.popupWindow.dismiss()

                // The provider's result is cast to FragmentBlogBinding, so this branch throws
                // unless the blog fragment's binding is what the provider returns.
                val button = (filterViewModel.presenter.bindingProvider.invoke() as FragmentBlogBinding).button

                filterViewModel.selectedPosition = position

                // position indexes the blog_filter_options array, so the array order must match
                // the popup's item order; for example, position 2 shows the array's third entry on
                // the button.
                button.text = button
                    .resources
                    .getTextArray(R.array.blog_filter_options)[position]

                // Position 0 is drawn black and any later position green, so the first option
                // looks different from all the others.
                button.setTextColor(
                    button.context.getColor(
                        if (position > 0) {
                            R.color.primary_green
                        } else {
                            R.color.black
                        }
                    )
                )

                filterViewModel.isShowing = false

                // The view model is told last, after selectedPosition and the button already
                // reflect the choice.
                filterViewModel.onFilterSelected(position)
            }
            1 -> {
                val checkboxWithEditField = target as CheckboxWithEditFieldAndItemsView

                // A missing adapter or item falls back to the id "0" rather than null.
                val selectedId =
                    checkboxWithEditField.cityAdapter?.getItem(position)
                        ?.id ?: "0"

                checkboxWithEditField.viewData.cityId = selectedId

                // The callback runs only after viewData.cityId is written, so it sees the new id.
                checkboxWithEditField.selected.invoke()
            }
            2 -> {
                val enterCityFragment = target as EnterCityFragment

                val selectedCity = (enterCityFragment.cityAdapter.cities[position])

                // The entry is stored as selectedCity in both cases below, including when it is
                // null or the -1 entry.
                enterCityFragment.selectedCity = selectedCity

                // A cityId of -1 clears the city text and sets loading, but leaves the
                // interactor's selectedCity unchanged; a null entry takes the else path instead.
                if (selectedCity != null && selectedCity.cityId == -1L) {
                    enterCityFragment.viewModel.loadingState.value = true
                    enterCityFragment.binding.cityEdit.text = ""
                } else {
                    val city = enterCityFragment.cityAdapter.cities[position]

                    // Reads the same list element again and hands it to the interactor before
                    // loading is switched on.
                    enterCityFragment.viewModel.citiesInteractor.selectedCity = city
                    enterCityFragment.viewModel.loadingState.value = true
                }
            }
            3 -> {
                val addAccountFragment = target as InputDataForAccountFragment

                // The rewrite is skipped while the input reports isCompletingText.
                if (!addAccountFragment.binding!!.input.isCompletingText) {
                    val autoComplete = addAccountFragment.binding!!.input

                    val emailAdapter  = addAccountFragment.emailAdapter.emails
                    val emailHostItem = emailAdapter[position]

                    // A null stored email becomes "", which gives just "@" plus the host.
                    val userAddressData = addAccountFragment.viewModel
                        .registerAccountData.email.orEmpty()

                    // Keeps what the user typed before "@" and appends the clicked host: prefix
                    // "abc" and host H give "abc@H". Input with no "@" is kept whole as the
                    // prefix.
                    val emailPrefix = userAddressData.substringBefore("@")
                    autoComplete.text = "$emailPrefix@${emailHostItem.address}"
                }
            }
            4 -> {
                val searchTabFragment = target as SearchTabFragment

                val selectedItem =
                    searchTabFragment.adapter.getItem(position) as String
                val clickedSuggestItemName =
                    searchTabFragment.adapter.getItem(position) as String

                // Records the clicked suggestion with the current time in milliseconds before it
                // is broadcast.
                AutoSuggestItemsDatabase.addSuggestItem(
                    System.currentTimeMillis(),
                    clickedSuggestItemName
                )

                val setQueryFromOutsideData = SearchTabInitData().apply { query = clickedSuggestItemName }

                // arguments!! throws if the fragment has no arguments; a missing tab_position key
                // reads as 0.
                setQueryFromOutsideData.position = searchTabFragment.arguments!!.getInt("tab_position")

                // The event carries both the query and the tab position, under the key
                // item_pressed_autobus_key.
                RxBus.postEvent(
                    setQueryFromOutsideData,
                    "item_pressed_autobus_key"
                )
            }
            5 -> {
                val setFragment = target as SetCityFragment

                // A missing adapter or item leaves selectedCityId as an empty string.
                setFragment.selectedCityId =
                    setFragment.suggestAdapter?.getItem(position)
                        ?.id ?: ""

                val cityIdIsNotDefault = setFragment.selectedCityId != ""

                val buttonToggler = setFragment.buttonToggler

                // Any non-empty id enables the button directly; an empty id goes through
                // buttonToggler.disableButton instead.
                if (cityIdIsNotDefault)
                    setFragment.button.isEnabled = true
                 else
                    buttonToggler.disableButton()

            }
            6 -> {
                val setDeliveryPointFragment = target as SetDeliveryPointFragment

                setDeliveryPointFragment.selectedCityId =
                    setDeliveryPointFragment.cityAdapter?.getItem(position)
                        ?.id ?: ""

                // Builds the next page from this fragment's state: the chosen city id plus its own
                // deliveryId and requestAction.
                val targetPage = SelectDeliveryAddressFragment()

                targetPage.cityId = setDeliveryPointFragment.selectedCityId

                targetPage.deliveryId = setDeliveryPointFragment.deliveryId

                targetPage.requestAction = setDeliveryPointFragment.requestAction

                // The cast is to MainActivity?, so a null activity just skips addFragment, while a
                // non-null activity of another type throws.
                val mainFragmentTransactions = setDeliveryPointFragment.activity as MainActivity?

                mainFragmentTransactions?.addFragment(targetPage)

            }
            else -> {
                // Every kind outside 0 to 6 lands here.
                val vkIdBindingEmailAndPasswordFragment = target as VkIdBindingEmailAndPasswordFragment

                with (vkIdBindingEmailAndPasswordFragment) {
                    // viewBinding!! throws once the binding is null; the clicked email entry
                    // reaches the view model only when the field is not completing text.
                    if (!viewBinding!!.emailField.isCompletingText) {
                        viewModel.onEmailAutoCompleted(
                            allowedEmailsAdapter.emails[position]
                        )
                    }
                }
            }
        }
    }
}
