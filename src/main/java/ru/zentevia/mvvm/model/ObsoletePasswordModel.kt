/*
 * Carries four nullable strings that ObsoletePasswordViewModel copies when it is constructed, and
 * its destroy does nothing.
 */
package ru.zentevia.mvvm.model

class ObsoletePasswordModel(val title: String?, val subtitle: String?, val email: String?, val text: String?) : Model() {
    override fun destroy() {

    }
}
