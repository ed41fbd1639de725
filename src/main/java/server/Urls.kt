package server

import ru.zentevia.utils.NetworkUtils

/**
 * Stands in for the address holder App.configureServerApi passes to the ServerApi config
 * (baseUrl(Urls.BASE_URL)): the old API host from NetworkUtils.getBaseUrl().
 */
object Urls {
    val BASE_URL: String
        get() = NetworkUtils.getBaseUrl()
}
