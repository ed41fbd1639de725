/*
 * Handles VK ID auth code data. It takes the code and device id, adds the stateKey given at
 * construction and the fragment's create-shop flag, and launches the view model's VK ID login
 * through safeLaunch. The second argument is ignored and Unit is returned.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity;

import com.vk.id.auth.AuthCodeData;

import kotlin.Unit;

import ru.zentevia.common.ext.CoroutineExtKt;

import kotlin.jvm.functions.Function2;
import unnamed.ViewModelScopes;

public final class VkIdLoginCallback implements Function2 {
    public final EnterCityFragment fragment;
    public final String stateKey;

    public VkIdLoginCallback(EnterCityFragment fragment, String stateKey) {
        this.fragment = fragment;
        this.stateKey = stateKey;
    }

    @Override
    public final Object invoke(Object authResult, Object isOk) {
        AuthCodeData data = (AuthCodeData) authResult;
        EnterCityViewModel model = fragment.getViewModel();
        String code = data.getCode();
        String deviceId = data.getDeviceId();
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key reads as false.
        boolean isCreateShop = fragment.requireArguments().getBoolean("IS_CREATE_SHOP_FLAG");
        CoroutineExtKt.safeLaunch(ViewModelScopes.viewModelScope(model), null, null, null,
                new EnterCityViewModel$loginVkId$1(model, code, "a3bfa1b2-abd9-4ed6-8220-46c3bfc0f296", stateKey,
                        deviceId, isCreateShop, null), 15);
        return Unit.INSTANCE;
    }
}
