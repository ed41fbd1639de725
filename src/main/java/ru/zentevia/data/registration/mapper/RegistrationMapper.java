/*
 * Converts registration network responses into domain entities through static methods. Each method
 * reads response getters and passes the values positionally into entity constructors, with no
 * state shared between calls.
 */
package ru.zentevia.data.registration.mapper;

import ru.zentevia.data.registration.contracts.AuthResponse;
import ru.zentevia.data.registration.contracts.BaseRegisterDataResponse;
import ru.zentevia.data.registration.contracts.PayloadDataResponse;
import ru.zentevia.domain.entity.registration.AuthDataEntity;
import ru.zentevia.domain.entity.registration.BaseRegisterDataEntity;
import ru.zentevia.domain.entity.registration.PayloadDataEntity;

public final class RegistrationMapper {
    /**
     * Builds an AuthDataEntity from seven fields of the nested data object plus the session id and
     * error message of the outer response. getData() is dereferenced for each of those seven
     * fields, so the response must carry data.
     */
    public static AuthDataEntity toAuthDataEntity(AuthResponse response) {
        return new AuthDataEntity(
                response.getData().getUserId(),
                response.getData().getAccountType(),
                response.getData().getCode(),
                response.getData().getPasswordObsoleteTitle(),
                response.getData().getPasswordObsoleteSubtitle(),
                response.getData().getPasswordObsoleteEmail(),
                response.getData().getPasswordObsoleteMessage(),
                response.getSessionId(),
                response.getErrorMessage()
        );
    }

    public static BaseRegisterDataEntity toBaseRegisterDataEntity(BaseRegisterDataResponse response) {
        // The payload stays null when the response has no data, so the resulting entity can hold a
        // null payload while its code is still copied.
        PayloadDataEntity payloadData = null;
        PayloadDataResponse data = response.getData();
        if (data != null) {
            payloadData = new PayloadDataEntity(data.getCooldownUnixTime(),
                    data.getMessage(), data.getUserId(), data.getAccountType(), data.getMasterType(),
                    data.getEmail(), data.getCityId(), data.getErrReg(), data.getPhoneNumber(),
                    data.getPassword(), data.getName(), data.getCode(), data.getJewelryInn(),
                    data.getJewelryInnOptional()
            );
        }
        return new BaseRegisterDataEntity(response.getCode(), payloadData);
    }
}
