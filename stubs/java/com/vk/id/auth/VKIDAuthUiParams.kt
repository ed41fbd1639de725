// Stand-in for com.vk.id.auth.VKIDAuthUiParams (VK ID SDK, not served here): the PKCE challenge,
// state and scopes the program sets for a sign-in.
package com.vk.id.auth

class VKIDAuthUiParams private constructor(
    val scopes: Set<String>,
    val codeChallenge: String?,
    val state: String?,
) {
    class Builder {
        var scopes: Set<String> = emptySet()
        @set:JvmName("codeChallenge")
        var codeChallenge: String? = null

        fun setCodeChallenge(codeChallenge: String?) {
            this.codeChallenge = codeChallenge
        }
        var state: String? = null

        fun build(): VKIDAuthUiParams = VKIDAuthUiParams(scopes, codeChallenge, state)
    }
}
