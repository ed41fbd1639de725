/*
 * Gson TypeToken subclass that captures the generic type CasWorksRequest for deserialization.
 */
package ru.zentevia.server

import com.google.gson.reflect.TypeToken
import ru.zentevia.model.cas.CasWorksRequest

class ContextAdsWorksType : TypeToken<CasWorksRequest>()
