/*
 * Keeps one LmServiceApi, created on first access to instance and reused afterwards.
 */
package ru.zentevia.server

object ZenteviaService
{
    private var lmServiceApi: LmServiceApi? = null

    val instance: LmServiceApi
        get() {
            if (lmServiceApi == null) {
                lmServiceApi = LmServiceApi()
            }
            return lmServiceApi!!
        }
}
