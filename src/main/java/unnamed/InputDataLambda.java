/*
 * Runs one of three actions bound to the fragment, picked by the id fixed at construction. Id 0
 * builds every collaborator of the account input view model from the fragment and returns the
 * factory that creates that view model. These are validators keyed by registration field,
 * navigation and login handlers, error mapping, initial account data, consent checkboxes, and
 * flags read from the fragment arguments. Id 1 opens a fixed document link and returns Unit, and
 * any other id returns a dropdown adapter for allowed emails. Ids 0 and 2 call requireActivity or
 * requireContext, so the fragment must be attached at that time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.databinding.FragmentResidentMasterFormBinding;
import ru.zentevia.domain.inputValidator.EmailValidator;
import ru.zentevia.domain.inputValidator.InnValidatorNoResident;
import ru.zentevia.domain.inputValidator.InnValidatorResident;
import ru.zentevia.domain.inputValidator.NameValidator;
import ru.zentevia.domain.inputValidator.PasswordValidator;
import ru.zentevia.domain.inputValidator.PhoneNumberValidator;
import ru.zentevia.domain.inputValidator.ShopNameValidator;
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase;
import ru.zentevia.domain.usecase.registration.ValidateFieldsUseCase;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.presentation.fragment.account.LoginHandler;
import ru.zentevia.presentation.fragment.account.OtpBlockHandler;
import ru.zentevia.presentation.fragment.account.create.ErrorFieldsExceptionHandler;
import ru.zentevia.presentation.fragment.account.create.inputdata.AllowedEmailsDropdownAdapter;
import ru.zentevia.presentation.fragment.account.create.inputdata.AnnouncesCheckboxGroup;
import ru.zentevia.presentation.fragment.account.create.inputdata.EmailAutoSuggestHandler;
import ru.zentevia.presentation.fragment.account.create.inputdata.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment;
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountViewModel;
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountViewModel$Companion$providesFactory$1;
import ru.zentevia.presentation.fragment.account.create.inputdata.RegisterAccountData;
import ru.zentevia.presentation.fragment.account.create.inputdata.ValidatorRepository;
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail;
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView;
import ru.zentevia.presentation.fragment.account.models.registration.CityEntity;
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationEnvironment;
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationField;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

// Lambda bodies of InputDataForAccountFragment, chosen by lambdaId.
public final class InputDataLambda implements Function0 {
    /**
     * 0 builds the factory and 1 opens the document; any other value falls to the adapter branch.
     */
    public final int lambdaId;
    public final InputDataForAccountFragment fragment;

    public InputDataLambda(InputDataForAccountFragment inputDataForAccountFragment, int i) {
        this.lambdaId = i;
        fragment = inputDataForAccountFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        InputDataForAccountFragment inputDataForAccountFragment = this.fragment;
        switch (i) {
            case 0:
                InputDataForAccountFragment.Companion companion = InputDataForAccountFragment.Companion;
                InputDataForAccountViewModel.Companion companion2 = InputDataForAccountViewModel.Companion;
                Resources resources = inputDataForAccountFragment.getResources();
                FragmentActivity requireActivity = inputDataForAccountFragment.requireActivity();
                // The host activity is cast to MainActivity here and twice more below, so any
                // other host throws ClassCastException.
                OtpBlockHandler otpBlockHandlerImpl = new OtpBlockHandler((MainActivity) requireActivity);
                Pair[] pairArr = new Pair[6];
                RegistrationField registrationField = RegistrationField.NAME;
                Object shopNameValidator;
                // Masters check NAME with the shop name validator and others with the name
                // validator. The other five fields get the same validator either way.
                if (inputDataForAccountFragment.isMaster()) {
                    shopNameValidator = (ShopNameValidator) inputDataForAccountFragment.shopNameValidator.getValue();
                } else {
                    shopNameValidator = (NameValidator) inputDataForAccountFragment.nameValidator.getValue();
                }
                pairArr[0] = new Pair(registrationField, shopNameValidator);
                pairArr[1] = new Pair(RegistrationField.EMAIL, (EmailValidator) inputDataForAccountFragment.emailValidator.getValue());
                pairArr[2] = new Pair(RegistrationField.PHONE, (PhoneNumberValidator) inputDataForAccountFragment.phoneNumberValidator.getValue());
                pairArr[3] = new Pair(RegistrationField.PASSWORD, (PasswordValidator) inputDataForAccountFragment.passwordValidator.getValue());
                pairArr[4] = new Pair(RegistrationField.JEWELRY_INN, (InnValidatorResident) inputDataForAccountFragment.innValidatorResident.getValue());
                pairArr[5] = new Pair(RegistrationField.JEWELRY_INN_OPTIONAL, (InnValidatorNoResident) inputDataForAccountFragment.innValidatorNoResident.getValue());
                // The six field-to-validator pairs go through MapsKt.g, and the result backs the
                // ValidatorRepository.
                ValidatorRepository validatorRepositoryImpl = new ValidatorRepository(MapsKt.g(pairArr));
                boolean isMaster = inputDataForAccountFragment.isMaster();
                ImplScreenNavigator impleScreenNavigator = new ImplScreenNavigator(isMaster);
                // Each entry of the environment's requiredFieldNames is wrapped in an AllowedEmail
                // in order, and the list feeds the email suggestion handler. An empty
                // requiredFieldNames gives an empty list.
                Iterable<String> iterable = inputDataForAccountFragment.getEnvironment().requiredFieldNames;
                // collectionSizeOrDefault presizes the list to the source size when it is a
                // Collection, else to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<String> names = iterable.iterator();
                while (names.hasNext()) {
                    arrayList.add(new AllowedEmail(names.next()));
                }
                EmailAutoSuggestHandler emailAutoSuggestHandlerImpl = new EmailAutoSuggestHandler(arrayList);
                FragmentActivity requireActivity2 = inputDataForAccountFragment.requireActivity();
                FragmentActivity requireActivity3 = inputDataForAccountFragment.requireActivity();
                ImplClearBackStackStrategy impleClearBackStackStrategy = new ImplClearBackStackStrategy((MainActivity) requireActivity3);
                LoginHandler.ACTION action = LoginHandler.ACTION.REGISTER;
                boolean isMaster2 = inputDataForAccountFragment.isMaster();
                // The post-login target is the first match among the PAY_FORM, BASKET and BLOG
                // argument flags. With none set, non-masters get NOTIFICATION_DIALOG and masters
                // keep NONE. For example, pay form and basket both true give PAY_FORM.
                ShowAfterLogin showAfterLogin = ShowAfterLogin.NONE;
                BaseBundle arguments = inputDataForAccountFragment.getArguments();
                // A missing arguments bundle hands null to BooleanUtils.isTrue here and at each
                // later flag read.
                if (BooleanUtils.isTrue(arguments != null ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null)) {
                    showAfterLogin = ShowAfterLogin.PAY_FORM;
                } else {
                    BaseBundle arguments2 = inputDataForAccountFragment.getArguments();
                    if (BooleanUtils.isTrue(arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("IS_NAVIGATE_TO_BASKET", false)) : null)) {
                        showAfterLogin = ShowAfterLogin.BASKET;
                    } else {
                        BaseBundle arguments3 = inputDataForAccountFragment.getArguments();
                        if (BooleanUtils.isTrue(arguments3 != null ? Boolean.valueOf(arguments3.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null)) {
                            showAfterLogin = ShowAfterLogin.BLOG;
                        } else if (!inputDataForAccountFragment.isMaster()) {
                            showAfterLogin = ShowAfterLogin.NOTIFICATION_DIALOG;
                        }
                    }
                }
                // The fragment itself is one of the handler's collaborators, along with the
                // REGISTER action, the master flag and the chosen target.
                LoginHandler loginHandler = new LoginHandler((MainActivity) requireActivity2, impleClearBackStackStrategy, inputDataForAccountFragment, action, isMaster2, showAfterLogin);
                RegistrationEnvironment environment = inputDataForAccountFragment.getEnvironment();
                Map fieldViews = inputDataForAccountFragment.getFieldViews();
                // Field errors are mapped using the fragment's field views map, as it is at this
                // moment.
                ErrorFieldsExceptionHandler errorFieldsExceptionHandlerImpl = new ErrorFieldsExceptionHandler(fieldViews);
                CityEntity city = inputDataForAccountFragment.getCity();
                // The initial account data carries the chosen city's id through
                // AppUtils3.longOrZero, with null when no city is set, and the master flag. The
                // other arguments are passed as written.
                RegisterAccountData registerAccountData = new RegisterAccountData(null, null, null, null, AppUtils3.longOrZero(city != null ? Long.valueOf(city.id) : null), inputDataForAccountFragment.isMaster(), false, false, false, false, null, 1999, null);
                FragmentResidentMasterFormBinding fragmentResidentMasterFormBinding = inputDataForAccountFragment.binding;
                AnnounceRulesTextView announceRulesTextView = fragmentResidentMasterFormBinding.announceRulesSecond;
                FragmentResidentMasterFormBinding fragmentResidentMasterFormBinding2 = inputDataForAccountFragment.binding;
                // The group holds the two consent rule views in the order announceRulesSecond,
                // then announceRulesFirst.
                AnnouncesCheckboxGroup announcesCheckboxGroupImpl = new AnnouncesCheckboxGroup(CollectionsKt.H(new AnnounceRulesTextView[]{announceRulesTextView, fragmentResidentMasterFormBinding2.announceRulesFirst}));
                YandexAnalytics value = (YandexAnalytics) inputDataForAccountFragment.yandexAnalytics.getValue();
                BaseBundle arguments4 = inputDataForAccountFragment.getArguments();
                // The three flags are read again, apart from showAfterLogin, and reach the factory
                // as separate booleans in the order basket, pay form, blog.
                boolean isTrue = BooleanUtils.isTrue(arguments4 != null ? Boolean.valueOf(arguments4.getBoolean("IS_NAVIGATE_TO_BASKET", false)) : null);
                BaseBundle arguments5 = inputDataForAccountFragment.getArguments();
                boolean isTrue2 = BooleanUtils.isTrue(arguments5 != null ? Boolean.valueOf(arguments5.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null);
                BaseBundle arguments6 = inputDataForAccountFragment.getArguments();
                boolean isTrue3 = BooleanUtils.isTrue(arguments6 != null ? Boolean.valueOf(arguments6.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null);
                // Dependencies are taken from the fragment's delegates now, when this branch runs,
                // not later when the factory creates the view model.
                UserPropertiesPersisted userPropertiesPersisted = (UserPropertiesPersisted) inputDataForAccountFragment.userPropertiesPersisted.getValue();
                RegisterProcessUseCase registerProcessUseCase = (RegisterProcessUseCase) inputDataForAccountFragment.registerProcessUseCase.getValue();
                ValidateFieldsUseCase validateFieldsUseCase = (ValidateFieldsUseCase) inputDataForAccountFragment.validateFieldsUseCase.getValue();
                companion2.getClass();
                // The caller receives only the factory. Argument order must match its constructor,
                // so reordering the booleans above would swap their meaning.
                return new InputDataForAccountViewModel$Companion$providesFactory$1(resources, otpBlockHandlerImpl, value, validatorRepositoryImpl, impleScreenNavigator, emailAutoSuggestHandlerImpl, loginHandler, environment, errorFieldsExceptionHandlerImpl, registerAccountData, announcesCheckboxGroupImpl, isTrue, isTrue2, isTrue3, userPropertiesPersisted, registerProcessUseCase, validateFieldsUseCase);
            case 1:
                InputDataForAccountFragment.Companion companion4 = InputDataForAccountFragment.Companion;
                // getContext, unlike requireContext, does not throw when the fragment is detached,
                // and its result is passed on unchanged with the fixed encoded link.
                ContextExt.openUrl(ContextExt.instance, inputDataForAccountFragment.getContext(), "https://cdn.example/files/docs/%D0%A1%D0%BE%D0%B3%D0%BB%D0%B0%D1%81%D0%B8%D0%B5%20%D0%BD%D0%B0%20%D1%80%D0%B5%D0%BA%D0%BB%D0%B0%D0%BC%D0%BD%D1%83%D1%8E%20%D1%80%D0%B0%D1%81%D1%81%D1%8B%D0%BB%D0%BA%D1%83.pdf");
                // Unit is returned because Function0 must yield a value.
                return Unit.INSTANCE;
            default:
                InputDataForAccountFragment.Companion companion5 = InputDataForAccountFragment.Companion;
                Context requireContext = inputDataForAccountFragment.requireContext();
                // A new adapter is built on every call of this branch; the layout resource and the
                // trailing arguments are passed as written.
                return new AllowedEmailsDropdownAdapter(requireContext, 2131558516, null, 4, null);
        }
    }
}
