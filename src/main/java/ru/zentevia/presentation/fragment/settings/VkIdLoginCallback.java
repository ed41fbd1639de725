/*
 * Receives a VK ID authorization code, sets the fragment's bottom sheet to state 5, then asks the
 * view model to log in using the code, a state string, the client id given at construction and the
 * device id from the auth data.
 */
package ru.zentevia.presentation.fragment.settings;

import com.vk.id.auth.AuthCodeData;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VkIdLoginCallback implements Function2<AuthCodeData, Boolean, Unit> {

    public final SettingsFragment fragment;
    public final String clientId;

    public VkIdLoginCallback(SettingsFragment fragment, String clientId) {
        this.fragment = fragment;
        this.clientId = clientId;
    }

    @Override
    public final Unit invoke(AuthCodeData authCode, Boolean bool) {

        // The sheet state is changed before the login request is sent.
        fragment.getBottomSheet().setState(5);

        SettingsViewModel viewModel = fragment.getViewModel();
        String stringCode = authCode.getCode();
        String stringState = "00000000-0000-0000-0000-000000000000";
        String stringDeviceId = authCode.getDeviceId();
        viewModel.loginVkId(stringCode, stringState, clientId, stringDeviceId);

        return Unit.INSTANCE;
    }

}
