/*
 * Loads the operation-history tabs for a tab type and a selected tab through lmService. The tab
 * list goes into read-only LiveData, and failures are signalled through errorMessage.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.zentevia.core.networking.entities.bonusesOperationHistory.BonusesOperationHistoryData
import ru.zentevia.core.networking.lmService

class OperationHistoryViewModel: ViewModel() {

    private val _bonusesOperationHistoryTabsListData = MutableLiveData<List<BonusesOperationHistoryData>>()
    val bonusesOperationHistoryTabsListData : LiveData<List<BonusesOperationHistoryData>> = _bonusesOperationHistoryTabsListData
    val errorMessage = MutableLiveData<String>()

    /**
     * Each success posts the whole list, replacing the previous value. An error posts an empty
     * string, so observers see that a failure occurred but get no details.
     */
    fun getOperationHistoryTabsList(tabType : String, selectedTab : String){
        lmService.getOperationHistoryTabsData(
            tabType,
            selectedTab,
            success = {
                _bonusesOperationHistoryTabsListData.postValue(it)
            }, error = {
                errorMessage.postValue("")
            } )
    }

}
