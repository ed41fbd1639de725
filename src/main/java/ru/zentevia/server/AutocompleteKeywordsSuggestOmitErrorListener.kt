package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.keywords.EntityKeywordsSuggestData
import ru.zentevia.server.listeners.OnServerApiResponseListener

/**
 * Listener for the keyword suggest response of autocompleteKeywordsSuggestRequest.
 */
class AutocompleteKeywordsSuggestOmitErrorListener(fragment: Fragment?) :
    OnServerApiResponseListener<EntityKeywordsSuggestData>(fragment)
