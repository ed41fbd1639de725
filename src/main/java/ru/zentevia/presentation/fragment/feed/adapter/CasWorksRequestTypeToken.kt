/*
 * Subclassing TypeToken keeps CasWorksRequest as a reified type that Gson can read.
 */
package ru.zentevia.presentation.fragment.feed.adapter

import com.google.gson.reflect.TypeToken
import ru.zentevia.data.casService.model.CasWorksRequest

class CasWorksRequestTypeToken : TypeToken<CasWorksRequest>()
