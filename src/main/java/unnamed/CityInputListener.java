/*
 * A Function1 that reacts to text typed into one of three city or address fields on the second
 * onboarding step, with kind choosing the field. Each call reports the change to the view model
 * with a field code, stores the lowercased text as the query of the matching suggestion adapter,
 * and asks a lazily created suggestion handler to search with the raw text and a hint string. Kind
 * 0 uses dropdownOne, field code 5 and search type 2. Kind 1 uses dropdownTwo, code 6 and type 3.
 * Any other kind uses dropdownThree, code 3 and type 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zentevia.R;
import ru.zentevia.databinding.OnboardingNewUserStep2Binding;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestAdapter;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler;

public final class CityInputListener implements Function1 {
    public final int kind;
    public final OnBoardingNewUserFragment fragment;
    public final OnboardingNewUserStep2Binding binding;

    public CityInputListener(int i, OnboardingNewUserStep2Binding onboardingNewUserStep2Binding, OnBoardingNewUserFragment onBoardingNewUserFragment) {
        this.kind = i;
        this.fragment = onBoardingNewUserFragment;
        this.binding = onboardingNewUserStep2Binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String stringQuery = (String) obj;
                OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.INSTANCE;
                OnboardingNewUserViewModel.onInputChanged(this.fragment.getViewModel(), 5);
                char[] charArray = stringQuery.toCharArray();
                // On empty input the adapter query is reset and the dropdown is closed. Execution
                // then continues below, setting the query to empty again and running the search
                // with the empty string.
                if (charArray.length == 0) {
                    SecureDeliveryCityAutoSuggestAdapter russianAdapter = this.fragment.getRussianAdapter();
                    russianAdapter.query = "".toLowerCase();
                    this.binding.dropdownOne.dismissDropDown();
                }
                SecureDeliveryCityAutoSuggestAdapter russianAdapter2 = this.fragment.getRussianAdapter();
                // The query is kept lowercased; for example, "Kazan" is stored as "kazan". The
                // search call below still receives the original text.
                russianAdapter2.query = stringQuery.toLowerCase();
                ((SecureDeliveryCityAutoSuggestHandler) this.fragment.cityAdapterLazyTwo.getValue()).findCitiesByInput(2, stringQuery, this.fragment.getString(R.string.input_city_hint));
                // Unit is returned because the Kotlin Function1 contract expects a value.
                return Unit.a;
            }
            case 1: {
                String stringQuery2 = (String) obj;
                OnBoardingNewUserFragment.Companion companion2 = OnBoardingNewUserFragment.INSTANCE;
                OnboardingNewUserViewModel.onInputChanged(this.fragment.getViewModel(), 6);
                char[] charArray2 = stringQuery2.toCharArray();
                if (charArray2.length == 0) {
                    SecureDeliveryCityAutoSuggestAdapter sdekAdapter = this.fragment.getSdekAdapter();
                    sdekAdapter.query = "".toLowerCase();
                    this.binding.dropdownTwo.dismissDropDown();
                }
                SecureDeliveryCityAutoSuggestAdapter sdekAdapter2 = this.fragment.getSdekAdapter();
                sdekAdapter2.query = stringQuery2.toLowerCase();
                ((SecureDeliveryCityAutoSuggestHandler) this.fragment.cityAdapterLazy.getValue()).findCitiesByInput(3, stringQuery2, this.fragment.getString(R.string.input_city_hint));
                return Unit.a;
            }
            // This branch uses the full-address hint, where the other two branches use the city
            // hint.
            default: {
                String stringQuery3 = (String) obj;
                OnBoardingNewUserFragment.Companion companion3 = OnBoardingNewUserFragment.INSTANCE;
                OnboardingNewUserViewModel.onInputChanged(this.fragment.getViewModel(), 3);
                char[] charArray3 = stringQuery3.toCharArray();
                if (charArray3.length == 0) {
                    SecureDeliveryCityAutoSuggestAdapter yandexAdapter = this.fragment.getYandexAdapter();
                    yandexAdapter.query = "".toLowerCase();
                    this.binding.dropdownThree.dismissDropDown();
                }
                SecureDeliveryCityAutoSuggestAdapter yandexAdapter2 = this.fragment.getYandexAdapter();
                yandexAdapter2.query = stringQuery3.toLowerCase();
                ((SecureDeliveryCityAutoSuggestHandler) this.fragment.cityAdapterLazyThree.getValue()).findCitiesByInput(6, stringQuery3, this.fragment.getString(R.string.input_full_address));
                return Unit.a;
            }
        }
    }
}
