/*
 * Gson type token carrying the CasWorksRequest type for JSON conversion.
 */
package ru.zentevia.presentation.fragment.works.handler

import com.google.gson.reflect.TypeToken
import ru.zentevia.data.casService.model.CasWorksRequest

class CasWorksRequestTypeToken : TypeToken<CasWorksRequest>()
