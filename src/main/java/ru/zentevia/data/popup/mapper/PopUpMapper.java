/*
 * Maps a network popup response into the domain popup entity. The optional nested blocks (button,
 * share block and advertising info) are each rebuilt as their domain type when present and left
 * null otherwise. Params is the one scalar field given a default, an empty string, so consumers
 * never receive a null params. All other fields, including the ids, texts, colours and end date,
 * are copied as they come.
 */
package ru.zentevia.data.popup.mapper;

import ru.zentevia.data.popup.contracts.AdvertisingProviderResponse;
import ru.zentevia.data.popup.contracts.PopupButtonResponse;
import ru.zentevia.data.popup.contracts.PopupResponse;
import ru.zentevia.data.popup.contracts.ShareBlockResponse;
import ru.zentevia.domain.entity.popUp.AdvertisingProviderEntity;
import ru.zentevia.domain.entity.popUp.PopupButtonEntity;
import ru.zentevia.domain.entity.popUp.PopupEntity;
import ru.zentevia.domain.entity.popUp.ShareBlockEntity;

public final class PopUpMapper {

    public static PopupEntity toPopupEntity(PopupResponse popupResponse) {
        String params = popupResponse.getParams();
        // Only params gets a default, and the title, text and other strings pass through unchanged
        // even when null.
        if(params == null) params = "";
        PopupButtonResponse button = popupResponse.getButton();
        PopupButtonEntity popupButtonEntity = button != null ? new PopupButtonEntity(
                button.isEnabled(),
                button.getText(),
                button.getColor(),
                button.getTextColor()
        ): null;
        ShareBlockResponse shareBlock = popupResponse.getShareBlock();
        ShareBlockEntity shareBlockEntity = shareBlock != null ? new ShareBlockEntity(
                shareBlock.getLink(),
                shareBlock.getText(),
                shareBlock.getImage()
        ): null;
        AdvertisingProviderResponse advInfo = popupResponse.getAdvInfo();
        // Advertising info keeps the header text, company address, token and both URLs, each
        // copied as returned.
        AdvertisingProviderEntity advertisingProviderEntity = advInfo != null ? new AdvertisingProviderEntity(
                advInfo.getHeaderText(),
                advInfo.getCompanyAddress(),
                advInfo.getToken(),
                advInfo.getActionRulesUrl(),
                advInfo.getActionUrl()
        ): null;
        // The thirteen arguments follow the PopupEntity constructor's positional order, and params
        // here is the defaulted local value rather than the raw response field.
        return new PopupEntity(
                popupResponse.getId(),
                popupResponse.getActionId(),
                popupResponse.getImageUrl(),
                popupResponse.getTitle(),
                popupResponse.getText(),
                popupResponse.getDateEnd(),
                params,
                popupResponse.getAppMetricaKey(),
                popupButtonEntity,
                popupResponse.getTopGradientColor(),
                popupResponse.getBottomGradientColor(),
                shareBlockEntity,
                advertisingProviderEntity
        );
    }
}
