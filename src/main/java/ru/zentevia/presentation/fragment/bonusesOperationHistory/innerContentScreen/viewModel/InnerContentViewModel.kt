/*
 * Fetches operation-history content in pages through InnerContentModel and exposes the results to
 * observers as LiveData. Separate LiveData fields carry the page data, a clear-history string and
 * errors. Each successful page moves the offset forward, so repeated calls read the following
 * pages, and no code here resets the offset.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zentevia.presentation.fragment.bonuses.data.OperationHistoryItemContentData
import ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.model.InnerContentModel

class InnerContentViewModel : ViewModel() {

    val model: InnerContentModel = InnerContentModel()
    private val _bonusesOperationHistoryList = MutableLiveData<OperationHistoryItemContentData>()
    val bonusesOperationHistoryList : LiveData<OperationHistoryItemContentData> = _bonusesOperationHistoryList
    val bonusesOperationClearHistory = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Offset for the next request. It starts at 0 and grows by perPage after each success, for
     * example 0, 30, 60 when perPage is 30.
     */
    private var from = 0
    private var perPage = 30

    /**
     * Every failure posts an empty string, so observers learn only that an error happened.
     */
    fun getOperationHistoryTabContentByKey(contentLink : String, contentParams : String, perPage : Int){
        this.perPage = perPage
        model.getInnerTabContentData(contentLink, contentParams, from, perPage,
        onSuccess = {
            from += perPage
            _bonusesOperationHistoryList.postValue(it)
        },
            onSuccessClear = {
               bonusesOperationClearHistory.postValue(it)
            },
            onError = {
                errorMessage.postValue("")
            })
    }


}
