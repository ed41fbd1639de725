/*
 * Declares the account service calls for sign-in, phone and email confirmation, password recovery,
 * registration, social-network linking and logout. Every method takes a continuation as its last
 * parameter and returns its result through it as a retrofit Response wrapping a typed payload.
 * Most send their arguments as form fields named by FormField; sendConfirmLetter and unlinkVkId
 * take no fields and carry no FormEncoded marker.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.BooleanDataResponse;
import ru.zentevia.data.registration.contracts.AuthResponse;
import ru.zentevia.data.registration.contracts.BaseRegisterResponse;
import ru.zentevia.data.registration.contracts.BooleanAnswerResponse;
import ru.zentevia.data.registration.contracts.BooleanResponse;
import ru.zentevia.data.registration.contracts.CheckSellerJewelryINNResponse;
import ru.zentevia.data.registration.contracts.EmailEnvironmentResponse;
import ru.zentevia.data.registration.contracts.EntityRecoverPassResponse;
import ru.zentevia.data.registration.contracts.EntitySendEmailResult;
import ru.zentevia.data.registration.contracts.LogoutResponse;
import ru.zentevia.data.registration.contracts.RegistrationEnvironmentResponse;
import ru.zentevia.data.registration.contracts.RegistrationResponse;
import ru.zentevia.data.registration.contracts.SendCodeNewResponse;
import ru.zentevia.data.registration.contracts.SendCodeResponse;
import ru.zentevia.data.registration.contracts.SocialAuthAnswerDataResponse;
import ru.zentevia.data.registration.contracts.UnbindingVKIDResponse;

public interface RegistrationApi {
    /**
     * Sends device_token together with login and password; logout sends the same device_token
     * field.
     */
    @Endpoint("registration/authorize")
    @FormEncoded
    Object authorize(@FormField("device_token") String deviceToken, @FormField("login") String login, @FormField("password") String password, ResultContinuation<? super Response<AuthResponse>> continuation);

    /**
     * Pairs a code with phone_number; recallCode and process name their phone field phone instead.
     */
    @Endpoint("registration/checkCode")
    @FormEncoded
    Object checkCode(@FormField("phone_number") String phoneNumber, @FormField("code") String code, ResultContinuation<? super Response<BooleanAnswerResponse>> continuation);

    /**
     * Sends a single inn field and expects a response type specific to this check, not a shared
     * boolean response.
     */
    @Endpoint("registration/checkSellerJewelryINN")
    @FormEncoded
    Object checkSellerJewelryINN(@FormField("inn") String inn, ResultContinuation<? super Response<CheckSellerJewelryINNResponse>> continuation);

    /**
     * Sends only the code, with no phone field, unlike checkCode.
     */
    @Endpoint("registration/confirmCode")
    @FormEncoded
    Object confirmCode(@FormField("code") String code, ResultContinuation<? super Response<SendCodeResponse>> continuation);

    /**
     * Sets a new password for phone_number; the payload is BooleanResponse, not the
     * BooleanAnswerResponse used by checkCode.
     */
    @Endpoint("registration/createNewPassword")
    @FormEncoded
    Object createNewPassword(@FormField("phone_number") String phoneNumber, @FormField("password") String password, ResultContinuation<? super Response<BooleanResponse>> continuation);

    /**
     * The single field key is literally foo, so whatever string is passed goes out under that key.
     */
    @Endpoint("registration/getConfirmEmailModal")
    @FormEncoded
    Object getConfirmEmailModal(@FormField("foo") String foo, ResultContinuation<? super Response<EmailEnvironmentResponse>> continuation);

    /**
     * Takes only the device token, matching the field name used by authorize.
     */
    @Endpoint("registration/logout")
    @FormEncoded
    Object logout(@FormField("device_token") String deviceToken, ResultContinuation<? super Response<LogoutResponse>> continuation);

    /**
     * Sends the whole registration form in one request; the four Boolean flags are boxed, so
     * callers may pass null for any of them.
     */
    @Endpoint("registration/process")
    @FormEncoded
    Object process(@FormField("cityId") long cityId, @FormField("name") String name, @FormField("password") String password, @FormField("email") String email, @FormField("phone") String phone, @FormField("oneTimePassword") String oneTimePassword, @FormField("isShopCreation") Boolean isShopCreation, @FormField("newsSubs") Boolean newsSubs, @FormField("personalSubs") Boolean personalSubs, @FormField("masterPersonalSubs") Boolean masterPersonalSubs, @FormField("jewelryInn") String jewelryInn, ResultContinuation<? super Response<BaseRegisterResponse>> continuation);

    /**
     * Sends the number under phone, where sendCode uses phone_number.
     */
    @Endpoint("registration/recallCode")
    @FormEncoded
    Object recallCode(@FormField("phone") String phone, ResultContinuation<? super Response<BooleanAnswerResponse>> continuation);

    /**
     * city_id is a String here, while process and the two start calls take cityId as a long.
     */
    @Endpoint("registration/registration")
    @FormEncoded
    Object registration(@FormField("identifier") String identifier, @FormField("login") String login, @FormField("password") String password, @FormField("city_id") String cityId, ResultContinuation<? super Response<RegistrationResponse>> continuation);

    /**
     * Takes a single login string, the same field name authorize uses.
     */
    @Endpoint("registration/recoveryPassword")
    @FormEncoded
    Object recoveryPassword(@FormField("login") String login, ResultContinuation<? super Response<EntityRecoverPassResponse>> continuation);

    /**
     * Sends phone_number alone and expects SendCodeNewResponse rather than SendCodeResponse.
     */
    @Endpoint("registration/sendCode")
    @FormEncoded
    Object sendCode(@FormField("phone_number") String phoneNumber, ResultContinuation<? super Response<SendCodeNewResponse>> continuation);

    /**
     * Takes no fields; only the continuation is passed.
     */
    @Endpoint("registration/sendConfirmLetter")
    Object sendConfirmLetter(ResultContinuation<? super Response<EntitySendEmailResult>> continuation);

    /**
     * Takes the same profile fields as socialAuth plus user_id as a primitive long, so that value
     * cannot be null.
     */
    @Endpoint("registration/socialAttach")
    @FormEncoded
    Object socialAttach(@FormField("usn_id") String usnId, @FormField("sn_name") String snName, @FormField("email") String email, @FormField("birthday") String birthday, @FormField("gender") Integer gender, @FormField("city_id") String cityId, @FormField("city_name") String cityName, @FormField("link") String link, @FormField("token") String token, @FormField("avatar") String avatar, @FormField("sn") Integer sn, @FormField("user_id") long userId, @FormField("phone") String phone, ResultContinuation<? super Response<BooleanDataResponse>> continuation);

    /**
     * gender and sn are boxed Integers, so callers may pass null for them; the response type is
     * shared with socialRegister.
     */
    @Endpoint("registration/socialAuth")
    @FormEncoded
    Object socialAuth(@FormField("usn_id") String usnId, @FormField("sn_name") String snName, @FormField("email") String email, @FormField("birthday") String birthday, @FormField("gender") Integer gender, @FormField("city_id") String cityId, @FormField("city_name") String cityName, @FormField("link") String link, @FormField("token") String token, @FormField("avatar") String avatar, @FormField("sn") Integer sn, @FormField("phone") String phone, ResultContinuation<? super Response<SocialAuthAnswerDataResponse>> continuation);

    /**
     * Adds a primitive isShopCreation flag to the socialAuth fields and shares its response type.
     */
    @Endpoint("registration/socialRegister")
    @FormEncoded
    Object socialRegister(@FormField("usn_id") String usnId, @FormField("sn_name") String snName, @FormField("email") String email, @FormField("birthday") String birthday, @FormField("gender") Integer gender, @FormField("city_id") String cityId, @FormField("city_name") String cityName, @FormField("link") String link, @FormField("token") String token, @FormField("avatar") String avatar, @FormField("sn") Integer sn, @FormField("isShopCreation") boolean isShopCreation, @FormField("phone") String phone, ResultContinuation<? super Response<SocialAuthAnswerDataResponse>> continuation);

    /**
     * sn is a primitive int here, while the social attach, auth and register calls take it as a
     * nullable Integer.
     */
    @Endpoint("registration/socialUnlink")
    @FormEncoded
    Object socialUnlink(@FormField("sn") int sn, ResultContinuation<? super Response<BooleanDataResponse>> continuation);

    /**
     * Posts to the same registration/start path as start below, but sends name, password, email
     * and phone and expects BaseRegisterResponse.
     */
    @Endpoint("registration/start")
    @FormEncoded
    Object startRegistration(@FormField("cityId") long cityId, @FormField("name") String name, @FormField("password") String password, @FormField("email") String email, @FormField("phone") String phone, ResultContinuation<? super Response<BaseRegisterResponse>> continuation);

    /**
     * Same path as startRegistration; sends only cityId and isShopCreation and expects
     * RegistrationEnvironmentResponse.
     */
    @Endpoint("registration/start")
    @FormEncoded
    Object start(@FormField("cityId") long cityId, @FormField("isShopCreation") boolean isShopCreation, ResultContinuation<? super Response<RegistrationEnvironmentResponse>> continuation);

    /**
     * Takes no fields and has no FormEncoded marker.
     */
    @Endpoint("registration/unlinkVkId")
    Object unlinkVkId(ResultContinuation<? super Response<UnbindingVKIDResponse>> continuation);
}
