/*
 * Hosts the delivery-by-agreement templates list screen. Once the view exists, it wires a
 * TemplatesListView over the inflated binding, a TemplatesListModel and a TemplatesListRouter into
 * a TemplatesListViewModel, then starts the first load. The view model is kept so that later
 * update calls can reload the list. The fragment also reports its toolbar-shadow preference and
 * its names to the NamedFragmentCallback host.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.databinding.FragmentDeliveryByAgreementListBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.TemplatesListContract
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.TemplatesListModel
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.router.TemplatesListRouter
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.TemplatesListViewModel

class TemplatesListFragment:
    Fragment(),
    NamedFragmentCallback,
    DeliveryByAgreementContract.Router.Updatedle
{
    private lateinit var binding: FragmentDeliveryByAgreementListBinding
    private var viewModel: TemplatesListContract.ViewModel? = null

    // Reloads through the view model. Before onViewCreated has run, the view model is null, so the
    // call does nothing.
    override fun update() {
        viewModel?.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding so onViewCreated can pass it to the view. It is inflated without
        // being attached to the container.
        return FragmentDeliveryByAgreementListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val view = TemplatesListView(binding)
        val model = TemplatesListModel()
        val router = TemplatesListRouter(this)

        viewModel = TemplatesListViewModel(view, model, router).also { it.load() }
    }

    override fun canShowToolbarShadow(): Boolean = true
    override fun getAnalyticFragmentName(context: Context): String = "Доставка по договоренности"
    override fun getFragmentName(context: Context): String = "Доставка по договоренности"
}
