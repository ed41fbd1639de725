package ru.zentevia.presentation.fragment.account.auth.firststep;

import com.vk.id.auth.AuthCodeData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import unnamed.ViewModelScopes;

/**
 * Receives the auth result and starts the view model's login coroutine with its code and device
 * id, plus the phone captured at construction.
 */
public final class VkIdLoginCallback implements Function2 {

    public final SelectAuthVariantFragment fragment;
    public final String phone;

    public VkIdLoginCallback(SelectAuthVariantFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AuthCodeData data = (AuthCodeData) value;
        ((Boolean) continuation).booleanValue();
        String phoneNumber = this.phone;
        SelectAuthVariantFragment.Companion companion = SelectAuthVariantFragment.Companion;
        SelectAuthVariantViewModel model = this.fragment.getViewModel();
        String authCode = data.getCode();
        String deviceId = data.getDeviceId();

        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SelectAuthVariantViewModel$loginVkId$1(model,
                authCode, "VK_ID_APP_KEY_PLACEHOLDER", phoneNumber, deviceId, null));
        return Unit.INSTANCE;
    }
}
