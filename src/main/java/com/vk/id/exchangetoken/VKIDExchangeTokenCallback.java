/*
 * Receives the outcome of a token exchange: an access token, auth code data, or a failure.
 */
package com.vk.id.exchangetoken;

import com.vk.id.AccessToken;
import com.vk.id.auth.AuthCodeData;

public interface VKIDExchangeTokenCallback {
    void onAuth(AccessToken token);

    void onAuthCode(AuthCodeData data, boolean issuing);

    void onFail(VKIDExchangeTokenFail fail);
}
