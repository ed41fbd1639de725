// Stand-in for com.vk.id.exchangetoken.VKIDExchangeTokenFail (VK ID SDK, not served here): why a
// token exchange failed (named by the vendored VKIDExchangeTokenCallback).
package com.vk.id.exchangetoken

open class VKIDExchangeTokenFail(val description: String)
