package ru.zentevia.presentation.fragment.account.auth.firststep;

import com.vk.id.auth.AuthCodeData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import unnamed.ViewModelScopes;

/**
 * Receives the auth result and starts the view model's login coroutine with its code and device
 * id, plus the phone captured at construction.
 */
public final class VkIdLoginCallback implements Function2<AuthCodeData, Boolean, Unit> {

    public final SelectAuthVariantFragment fragment;
    public final String phone;

    public VkIdLoginCallback(SelectAuthVariantFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final Unit invoke(AuthCodeData data, Boolean isCompletion) {
        String phoneNumber = this.phone;
        SelectAuthVariantFragment.Companion companion = SelectAuthVariantFragment.Companion;
        SelectAuthVariantViewModel model = this.fragment.getViewModel();
        String authCode = data.getCode();
        String deviceId = data.getDeviceId();

        model.loginVkId(authCode, deviceId, phoneNumber, "VK_ID_APP_KEY_PLACEHOLDER");
        return Unit.INSTANCE;
    }
}
