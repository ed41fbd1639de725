/*
 * Holds data-binding state for one FAQ page. loadContent passes the help type key to FaqPageModel
 * with a success and a failure callback. Success stores the page body, while failure leaves the
 * previous body and sets error. Both paths show the journal banner and end loading, and dispose
 * cancels the pending request.
 */
package ru.zentevia.viewmodel.faq

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import io.reactivex.disposables.Disposable

import ru.zentevia.model.faq.FaqPageModel

class FaqPageViewModel(
    private val faqPageModel: FaqPageModel
) : BaseObservable() {

    // Data binding property ids are passed as raw values
    @Bindable
    var pageBody: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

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

    @Bindable
    var showJournalBanner = false
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    private var requestDisposable: Disposable? = null

    fun loadContent(typeHelp: String) {
        requestDisposable = faqPageModel.loadContent(typeHelp, {
            pageBody = it
            showJournalBanner = true
            loading = false
            error = false
        }, {
            showJournalBanner = true
            loading = false
            error = true
        })
    }

    fun dispose() {
        requestDisposable?.dispose()
    }
}
