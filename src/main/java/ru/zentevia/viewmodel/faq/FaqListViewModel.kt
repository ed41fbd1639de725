/*
 * Holds data-binding state for the FAQ list. loadContent asks the injected service for the list,
 * fills the adapter and updates loading and error so bound views refresh. The service is
 * field-injected, so injection must happen before loadContent, or the lateinit access throws.
 * dispose cancels the pending request.
 */
package ru.zentevia.viewmodel.faq

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.zentevia.fragment.faq.FaqAdapter
import ru.zentevia.server.LmServiceApi
import ru.zentevia.server.entities.faq.FaqListItem
import ru.zentevia.utils.ext.consumeListenError

class FaqListViewModel(onItemClick: (FaqListItem) -> Unit)
    : BaseObservable() {

    @Bindable
    var adapter = FaqAdapter(onItemClick)
        private set

    // Data binding property ids are passed as raw values
    @Bindable
    var loading = true
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    @Bindable
    var error = false
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @Inject
    lateinit var service: LmServiceApi

    private var prepareCall: Disposable? = null

    fun loadContent() {
        // On success the adapter is filled before the flags change, so views see the data as
        // loading ends.
        prepareCall = service.getFAQList().consumeListenError({ data, _ ->
            adapter.refreshList(data.data)
            error = false
            loading = false
        }, {
            error = true
            loading = false
        })
    }

    fun dispose() {
        prepareCall?.dispose()
    }
}
