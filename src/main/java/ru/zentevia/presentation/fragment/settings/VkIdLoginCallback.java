package ru.zentevia.presentation.fragment.settings;

import com.vk.id.auth.AuthCodeData;

import kotlin.Unit;

import ru.zentevia.common.ext.CoroutineExtKt;

import kotlin.jvm.functions.Function2;
import unnamed.ViewModelScopes;

public final class VkIdLoginCallback implements Function2 {

    public final SettingsFragment fragment;
    public final String clientId;

    public VkIdLoginCallback(SettingsFragment fragment, String clientId) {
        this.fragment = fragment;
        this.clientId = clientId;
    }

    @Override
    public final Object invoke(Object code, Object bool) {
        AuthCodeData authCode = (AuthCodeData) code;

        fragment.getBottomSheet().setState(5);

        SettingsViewModel viewModel = fragment.getViewModel();
        String stringCode = authCode.getCode();
        String stringState = "00000000-0000-0000-0000-000000000000";
        String stringDeviceId = authCode.getDeviceId();
        CoroutineExtKt.launch(ViewModelScopes.scopeOf(viewModel), null, null, null,
                new SettingsViewModel$loginVkId$1(viewModel, stringCode, stringState, clientId, stringDeviceId, null), 15);

        return Unit.INSTANCE;
    }

}
