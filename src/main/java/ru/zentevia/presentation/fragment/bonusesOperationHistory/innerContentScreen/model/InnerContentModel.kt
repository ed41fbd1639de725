/*
 * Fetches one page of an operation-history tab through LmServiceApi, starting at offset from and
 * asking for perPage entries, and passes the outcome to one of three callbacks. An empty content
 * list goes to onSuccessClear with only the response's upper text; a non-empty one goes to
 * onSuccess with the whole data; a failure calls onError without details.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.model

import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.getOperationHistoryTabContentData
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.presentation.fragment.bonuses.data.OperationHistoryItemContentData

class InnerContentModel {

    fun getInnerTabContentData(
        contentLink: String,
        contentParams: String,
        from: Int,
        perPage: Int,
        onSuccess: ((OperationHistoryItemContentData) -> Unit),
        onSuccessClear: ((String) -> Unit),
        onError: (() -> Unit)
    ){
        // consume takes a success lambda and an error lambda; responseType, exception and error
        // are not used here.
        LmServiceApi().getOperationHistoryTabContentData(contentLink, contentParams, from, perPage).consume(
            { result, responseType ->
                if (result.data.content.isEmpty()){
                    onSuccessClear.invoke(result.data.upperText)
                }else{
                    onSuccess.invoke(result.data)
                }
            },
            { exception, error ->
                onError.invoke()
            }
        )
    }
}
