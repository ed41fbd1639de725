/*
 * Looks up delivery cities for the typed text and reports them to a ListActionCallback as
 * autocomplete entries. The lookup runs in a coroutine on MainActivity's lifecycleScope, so if the
 * context is not a MainActivity nothing is requested or reported. A successful non-empty result is
 * mapped one-to-one into entries. An empty result or a failure becomes a single error entry with
 * its last flag set to true.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.domain.usecase.common.FindDeliveryCitiesUseCase
import unnamed.ListActionCallback

class SecureDeliveryCityAutoSuggestHandler(
    val context: Context,
    val view: ListActionCallback
) {
    private val findCitiesUseCase by KoinJavaComponent.inject<FindDeliveryCitiesUseCase>(FindDeliveryCitiesUseCase::class.java)

    /**
     * An itemsTotal of -1 passes a null limit; any other value passes as is, so 20 passes 20. A
     * null requestTag is searched as an empty string but reported back as null.
     */
    fun findCitiesByInput(itemsTotal: Int, requestTag: String?, inputData: String) {
        (context as? MainActivity)?.lifecycleScope?.launch {
            // The typed text (requestTag) is the search and inputData the cities request's path
            // (the repository's search and endpoint).
            findCitiesUseCase(
                requestTag.orEmpty(),
                inputData,
                if (itemsTotal == -1) null else itemsTotal
            ).onSuccess {
                // The single error entry uses the server message if there is one, otherwise the
                // string resource; its locData is "0".
                if (it.data.isEmpty()) {
                    val errorMessage = it.message ?: context.getString(R.string.error_edit_review)
                    view.onEvent(
                        requestTag,
                        listOf(
                            EntitySecureDeliveryAutoCompleteCity().apply {
                                setAsString(errorMessage)
                                setLocData("0")
                                setError(true)
                            }
                        ),
                        true
                    )
                } else {
                    // Each result keeps its asString and locData, and the error flag is left
                    // unset.
                    val entityPointsList = it.data.map { item ->
                        EntitySecureDeliveryAutoCompleteCity().apply {
                            setAsString(item.asString)
                            setLocData(item.locData)
                        }
                    }

                    view.onEvent(requestTag, entityPointsList, false)
                }
            }.onFailure {
                // On failure there is no server message, so the entry always shows the string
                // resource.
                view.onEvent(
                    requestTag,
                    listOf(
                        EntitySecureDeliveryAutoCompleteCity().apply {
                            setAsString(context.getString(R.string.error_edit_review))
                            setLocData("0")
                            setError(true)
                        }
                    ),
                    true
                )
            }
        }
    }
}
