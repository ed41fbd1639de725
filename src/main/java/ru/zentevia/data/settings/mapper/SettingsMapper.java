/*
 * Converts settings network responses into domain entities: server settings, created templates,
 * currencies, delivery terms and templates, countries, server-driven screen templates and payment
 * variants. Each public method is an instance method that reads response getters, routes some
 * values through helper normalizers or empty-string defaults, and passes everything positionally
 * into entity constructors. User info for currencies and countries is built by the same AppHelpers
 * converter. The class has no fields, so calls share no state and can run in any order.
 */
package ru.zentevia.data.settings.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.settings.contracts.AfterCreateModalResponse;
import ru.zentevia.data.settings.contracts.CountryResponse;
import ru.zentevia.data.settings.contracts.CreateTemplateDataResponse;
import ru.zentevia.data.settings.contracts.CurrenciesDataResponse;
import ru.zentevia.data.settings.contracts.CurrenciesResponse;
import ru.zentevia.data.settings.contracts.DeliveryByAgreementDataResponse;
import ru.zentevia.data.settings.contracts.DeliveryByAgreementTemplatesDataResponse;
import ru.zentevia.data.settings.contracts.DeliveryMethodResponse;
import ru.zentevia.data.settings.contracts.DeliveryTemplateResponse;
import ru.zentevia.data.settings.contracts.EntitySaleDataResponse;
import ru.zentevia.data.settings.contracts.EntityServerSettingsDataResponse;
import ru.zentevia.data.settings.contracts.GetCountriesResponse;
import ru.zentevia.data.settings.contracts.PaymentVariantResponse;
import ru.zentevia.data.settings.contracts.PaymentVariantsDataResponse;
import ru.zentevia.data.settings.contracts.TemplateResponse;
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity;
import ru.zentevia.domain.entity.common.SaleDataEntity;
import ru.zentevia.domain.entity.common.ServerSettingsEntity;
import ru.zentevia.domain.entity.common.TemplateItemSDUIEntity;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.safePurchase.ActionIdEntity;
import ru.zentevia.domain.entity.settings.AfterCreateModalEntity;
import ru.zentevia.domain.entity.settings.CountryEntity;
import ru.zentevia.domain.entity.settings.CreateTemplateDataEntity;
import ru.zentevia.domain.entity.settings.CurrenciesDataEntity;
import ru.zentevia.domain.entity.settings.CurrenciesEntity;
import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity;
import ru.zentevia.domain.entity.settings.DeliveryByAgreementTemplatesDataEntity;
import ru.zentevia.domain.entity.settings.DeliveryMethodEntity;
import ru.zentevia.domain.entity.settings.DeliveryTemplateEntity;
import ru.zentevia.domain.entity.settings.GetCountriesDataEntity;
import ru.zentevia.domain.entity.settings.PaymentVariantEntity;
import ru.zentevia.domain.entity.settings.PaymentVariantsDataEntity;

import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.ValueHelpersExtKt;
import unnamed.AppUtils3;

/**
 * Мапинг данных для сущностей приложения
 */
public final class SettingsMapper {
    /**
     * Expects response.getData() to be non-null, since every setting is read from it. The sale
     * block is optional and maps to a null SaleDataEntity when it is absent.
     */
    public ServerSettingsEntity toServerSettingsEntity(EntityServerSettingsDataResponse response) {
        EntitySaleDataResponse entitySaleDataResponse = response.getData().getLoyaltyActivityInfo();
        SaleDataEntity data = null;
        if (entitySaleDataResponse != null) {
            data = new SaleDataEntity(entitySaleDataResponse.getEndTime(), entitySaleDataResponse.getDiscountPercent(),
                    entitySaleDataResponse.getTitle(), entitySaleDataResponse.getSubDescription(),
                    entitySaleDataResponse.getDescription(), entitySaleDataResponse.isNewUser(),
                    entitySaleDataResponse.getModalAlternateDescription());
        }
        String yandexMapKey;
        // A missing map key is replaced by an empty string, so the entity never receives null for
        // it; for example, a null key yields "".
        return new ServerSettingsEntity((yandexMapKey = response.getData().getYandexMapKey()) != null ? yandexMapKey : "",
                data,
                response.getData().getShowOnlineSaleIcon(),
                response.getData().getAvailableUpdate(),
                response.getData().getTimeRecommendationCache(),
                response.getData().getEnableRecommendation(),
                response.getData().getRecaptchaEnabled()
        );
    }

    public CreateTemplateDataEntity toCreateTemplateDataEntity(CreateTemplateDataResponse response) {
        // Keeps the template id and maps the optional modal through getAfterCreateModalEntity,
        // which yields null when no modal came back.
        return new CreateTemplateDataEntity(response.getTplId(), getAfterCreateModalEntity(response.getModal()));
    }

    /**
     * Static helper that copies text, type and title, in that constructor order, only when a modal
     * is present.
     */
    private static AfterCreateModalEntity getAfterCreateModalEntity(AfterCreateModalResponse modal) {
        AfterCreateModalEntity afterCreateModal = null;
        if (modal != null) {
            afterCreateModal = new AfterCreateModalEntity(modal.getText(), modal.getType(), modal.getTitle());
        }
        return afterCreateModal;
    }

    public CurrenciesEntity toCurrenciesEntity(CurrenciesResponse response) {
        // The currency list sits two levels down and is iterated without a null check, so both the
        // wrapper and its list must be present.
        List<CurrenciesDataResponse> responseList = response.getEntityCurrencies().getEntityCurrencies();
        ArrayList<CurrenciesDataEntity> data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseList, 10));
        for (CurrenciesDataResponse res : responseList) {
            data.add(new CurrenciesDataEntity(res.getName(), res.getId(), res.getRate(), res.getCurrent()));
        }
        // User info is converted by a shared helper, the same one used for the countries response.
        UserInfoEntity userInfo = AppHelpers.toUserInfoEntityFromResponse(response.getUserInfoResponse());
        return new CurrenciesEntity(data, userInfo);
    }

    public DeliveryByAgreementDataEntity toDeliveryByAgreementDataEntity(DeliveryByAgreementDataResponse response) {
        int status = response.getStatus();
        String name = response.getName();
        // The geo type and world-shipping flag go through AppUtils.intOrZero and AppUtils3.isTrue,
        // because the entity takes primitives here.
        int geoType = AppUtils.intOrZero(response.getGeoType());
        boolean worldShip = AppUtils3.isTrue(response.getWorldShip());
        ArrayList<DeliveryMethodEntity> deliveryMethods;
        List<DeliveryMethodResponse> methodResponses = response.getDeliveryMethods();
        if (methodResponses != null) {
            deliveryMethods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methodResponses, 10));
            for (DeliveryMethodResponse methodResponse : methodResponses) {
                // A null title becomes an empty string, and the extra price goes through
                // floatOrZero. The checked flag arrives loosely typed. An Integer always maps to
                // false, a Boolean is passed to AppUtils3.isTrue, and any other type, including
                // null, passes null. For example, 1 gives false, while Boolean.TRUE is handed on
                // as TRUE.
                deliveryMethods.add(new DeliveryMethodEntity(methodResponse.getTitle() != null ? methodResponse.getTitle() : "",
                        methodResponse.getMethodId(),
                        methodResponse.getGeoId(),
                        methodResponse.getCountryId(),
                        methodResponse.getPrice(),
                        ValueHelpersExtKt.floatOrZero(methodResponse.getPriceAdd()),
                        methodResponse.getDescription(),
                        methodResponse.getChecked() instanceof Integer ? false :
                                AppUtils3.isTrue(methodResponse.getChecked() instanceof Boolean ? (Boolean) methodResponse.getChecked() : null)
                ));
            }
        }else {
            // Null delivery methods stay null rather than becoming an empty list, so consumers
            // must handle both cases.
            deliveryMethods = null;
        }
        boolean priceAgreement = response.getPriceAgreement();
        boolean withoutPriceAllowed = response.getWithoutPriceAllowed();
        float additionalPriceToNextProduct = response.getAdditionalPriceToNextProduct();
        // Only the free-shipping price goes through floatOrZero; the next-product surcharge is
        // taken directly as a primitive float.
        float freeShippingPrice = ValueHelpersExtKt.floatOrZero(response.getFreeShippingPrice());
        String currency = response.getCurrency();
        return new DeliveryByAgreementDataEntity(
                status, name, geoType, worldShip, deliveryMethods, priceAgreement, 
                withoutPriceAllowed, additionalPriceToNextProduct, freeShippingPrice, currency
        );
    }

    /**
     * Maps each template's name, count, id and menu-button flag. A null template list is kept as
     * null, while showButton and textNewMaster are copied from the outer response.
     */
    public DeliveryByAgreementTemplatesDataEntity toDeliveryByAgreementTemplatesDataEntity(DeliveryByAgreementTemplatesDataResponse response) {
        ArrayList<DeliveryTemplateEntity> templates;
        List<DeliveryTemplateResponse> templateResponses = response.getTemplates();
        if (templateResponses != null) {
            templates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templateResponses, 10));
            for (DeliveryTemplateResponse res : templateResponses) {
                templates.add(new DeliveryTemplateEntity(
                        res.getName(), res.getCount(), res.getId(), res.getShowMenuButton()
                ));
            }
        }else {
            templates = null;
        }
        boolean showButton = response.getShowButton();
        String textNewMaster = response.getTextNewMaster();
        return new DeliveryByAgreementTemplatesDataEntity(templates, showButton, textNewMaster);
    }

    public GetCountriesDataEntity toGetCountriesDataEntity(GetCountriesResponse response) {
        // getData() is read four times and must be non-null. Both country lists are iterated
        // directly, so neither may be null.
        int totalFound = response.getData().getTotalFound();
        int checkedId = response.getData().getCheckedId();
        List<CountryResponse> countryResponseList = response.getData().getCountries();
        List<CountryResponse> mainCountriesResponse = response.getData().getMainCountries();
        ArrayList<CountryEntity> countryEntityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countryResponseList, 10));
        // Both lists are presized from their sources. Countries and main countries map the same
        // three fields but go into separate lists.
        ArrayList<CountryEntity> mainCountriesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mainCountriesResponse, 10));
        for (CountryResponse response2 : countryResponseList) {
            countryEntityList.add(new CountryEntity(response2.getName(), response2.getCountryId(), response2.getCurrent()));
        }
        for (CountryResponse response3 : mainCountriesResponse) {
            mainCountriesList.add(new CountryEntity(response3.getName(), response3.getCountryId(), response3.getCurrent()));
        }
        // The currency data object must exist. Only its ch value is used, and a null value becomes
        // an empty string.
        String currency = response.getCurrencyData().getCh();
        String currencyString = currency != null ? currency : "";
        UserInfoEntity userInfo = AppHelpers.toUserInfoEntityFromResponse(response.getUserInfoResponse());

        // The constructor takes checkedId before totalFound, the reverse of the order they were
        // read above.
        return new GetCountriesDataEntity(userInfo, 
                countryEntityList, mainCountriesList, checkedId, totalFound, currencyString
        );
    }

    /**
     * Unlike the safe-purchase template mapper, params are passed through without a null default.
     * The top-level action is required, since getAction().getId() is called on every template.
     */
    public ArrayList<SDUIScreenDataEntity> toSDUIScreenDataEntities(List<TemplateResponse> list) {
        ArrayList<SDUIScreenDataEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TemplateResponse it : list) {
            int templateId = it.getTemplateId();
            Map<String, Object> params = it.getParams();
            ActionIdEntity action = new ActionIdEntity(it.getAction().getId());
            List<ru.zentevia.data.settings.contracts.TemplateItemResponse> items = it.getItems();
            ArrayList<TemplateItemSDUIEntity> arrayList3;
            // A missing item list stays null. Each present item must have an action, and only that
            // action's id is kept.
            if (items != null) {
                ArrayList<TemplateItemSDUIEntity> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ru.zentevia.data.settings.contracts.TemplateItemResponse templateItemResponse  : items) {
                    arrayList2.add(new TemplateItemSDUIEntity(templateItemResponse.getParams(),
                            new ActionIdEntity(templateItemResponse.getAction().getId())
                    ));
                }
                arrayList3 = arrayList2;
            } else {
                arrayList3 = null;
            }
            arrayList.add(new SDUIScreenDataEntity(templateId, params, action, arrayList3));
        }
        return arrayList;
    }

    /**
     * A null variant list yields an entity holding null. Otherwise each variant's id, checked
     * flag, title and text are copied in that order.
     */
    public PaymentVariantsDataEntity toPaymentVariantsDataEntity(PaymentVariantsDataResponse response) {
        List<PaymentVariantResponse> variants = response.getVariants();
        ArrayList<PaymentVariantEntity> entities;
        if (variants != null) {
            entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
            for (PaymentVariantResponse variant : variants) {
                entities.add(new PaymentVariantEntity(
                        variant.getId(), variant.isChecked(), variant.getTitle(), variant.getText()
                ));
            }
        }else {
            entities = null;
        }
        return new PaymentVariantsDataEntity(entities);
    }
}
