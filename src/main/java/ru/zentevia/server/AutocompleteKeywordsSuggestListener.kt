/*
 * Declares a response listener for keyword suggestion data; only the second constructor argument
 * reaches the shared listener base.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.keywords.EntityKeywordsSuggestData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AutocompleteKeywordsSuggestListener(
    private val obj: Fragment?,
    fragment: Fragment?
) : OnServerApiResponseListener<EntityKeywordsSuggestData>(fragment)
