// Stands in for the CAS works call the search screens make (moved from ValueHelpersExt.kt, so that
// the other value helpers do not wait on createCasApi in BooleanUtils.kt).
package unnamed

import io.reactivex.Observable
import ru.zentevia.data.casService.model.CasWorksResponse

/** The CAS works call as the search screen makes it: the POST of CasApi.fetchCasWorks. */
class CasWorksCaller(private val api: CasApi) {
    fun getWorks(data: String): Observable<CasWorksResponse> = api.fetchCasWorks(data)
}

fun casApi(): CasWorksCaller = CasWorksCaller(ApiProvider.casService())

object ApiProvider {
    private val casApi: CasApi by lazy { createCasApi() }

    @JvmStatic
    fun casService(): CasApi = casApi
}
