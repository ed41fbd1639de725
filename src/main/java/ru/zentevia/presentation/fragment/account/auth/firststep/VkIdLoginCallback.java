package ru.zentevia.presentation.fragment.account.auth.firststep;

import com.vk.id.auth.AuthCodeData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import unnamed.ViewModelScopes;

/**
 * Receives the auth result and starts the view model's login coroutine with its code and device
 * id, plus the PKCE code verifier captured at construction.
 */
public final class VkIdLoginCallback implements Function2<AuthCodeData, Boolean, Unit> {

    public final SelectAuthVariantFragment fragment;
    public final String codeVerifier;

    public VkIdLoginCallback(SelectAuthVariantFragment fragment, String codeVerifier) {
        this.fragment = fragment;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public final Unit invoke(AuthCodeData data, Boolean isCompletion) {
        String codeVerifier = this.codeVerifier;
        SelectAuthVariantFragment.Companion companion = SelectAuthVariantFragment.Companion;
        SelectAuthVariantViewModel model = this.fragment.getViewModel();
        String authCode = data.getCode();
        String deviceId = data.getDeviceId();

        model.loginVkId(authCode, deviceId, codeVerifier, "VK_ID_APP_KEY_PLACEHOLDER");
        return Unit.INSTANCE;
    }
}
