/*
 * Owns the registration inputs, which are a login field taking an e-mail or phone, a password, a
 * name and an auto-complete city field, and keeps their trimmed text plus the chosen city id in
 * fields that InternalRegistration reads. Each text watcher and city event recomputes
 * allFieldsIsEmpty and calls onFieldsIsCorrect or onFieldsIsNotCorrect so the owner can toggle its
 * button. City text flows through CityAutoSuggestWatcher to CityAutoSuggestHandler, whose callback
 * refills and filters the adapter and sets the city id on an exact case-insensitive name match. A
 * city id of "0" marks a city that did not resolve. The password field also shows a live strength
 * hint in its TextInputLayout error line, and InternalRegistration calls the is...Correct checks
 * when its button is pressed.
 */
package ru.zentevia.fragment.registration.internal;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestAdapter;
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestHandler;
import ru.zentevia.fragment.registration.CityAutoSuggestWatcher;
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;
import ru.zentevia.core.utils.CommonUtils;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.ext.StringExtKt;
import ru.zentevia.presentation.fragment.authorization.AuthorizationAppender;
import ru.zentevia.viewmodel.authorization.ErrorType;

class RegistrationAppender {
    private EditText emailEditText;
    private EditText passwordEditText;
    private EditText nameEditText;
    private CityAutoSuggestAdapter adapter;
    private AutoCompleteTextView cityAutoComplete;
    /**
     * email holds the login field, which may be an e-mail or a phone number; it and password stay
     * null until first typed, while name starts as an empty string.
     */
    private String email;
    private String password;
    private String name = "";
    /**
     * "0" means the city text did not resolve, and null means nothing was chosen or restored yet.
     */
    private String cityId;
    private final RegistrationAppenderListener listener;
    private final Fragment fragment;
    private final Activity owner;
    private View rootView;
    private CityAutoSuggestHandler handler;
    private TextInputLayout passwordLayout;
    /**
     * The pattern takes an optional '+' with 1-5 digits, then an optional 1-5 digit area code in
     * optional parentheses, each part followed by an optional dash or space, then 5-15 digits,
     * dashes or spaces; for example, "+7 (495) 123-45-67" matches and "12ab" does not.
     */
    private static final String PHONE_REGEX = "^([\\+](\\d{1,5})[\\- ]?)?(\\(?\\d{1,5}\\)?[\\- ]?)?[\\d\\- ]{5,15}$";

    public RegistrationAppender(Fragment fragment, View rootView, Bundle savedInstanceState, RegistrationAppenderListener listener) {
        this.fragment = fragment;
        this.owner = fragment.getActivity();
        this.rootView = rootView;
        this.listener = listener;

        // putCityIfExists runs after init because it writes to cityAutoComplete, which init looks
        // up.
        init();
        putCityIfExists(savedInstanceState);
    }

    private void init() {
        emailEditText = rootView.findViewById(R.id.email_registration);
        passwordEditText = rootView.findViewById(R.id.password_registration);
        nameEditText = rootView.findViewById(R.id.login_registration);
        cityAutoComplete = rootView.findViewById(R.id.city_registration);
        passwordLayout = rootView.findViewById(R.id.password_registration_layout);
        ScrollView scrollView = rootView.findViewById(R.id.registration_scroll_container);

        CommonUtils.INSTANCE.setSmoothScroll(emailEditText, passwordEditText, scrollView);
        CommonUtils.INSTANCE.setSmoothScroll(passwordEditText, nameEditText, scrollView);
        CommonUtils.INSTANCE.setSmoothScroll(nameEditText, cityAutoComplete, scrollView);
        CommonUtils.INSTANCE.setSmoothScroll(cityAutoComplete, cityAutoComplete, scrollView);

        adapter = new CityAutoSuggestAdapter(owner, R.layout.item_spinner_dropdown);
        // Before any typing, the error line shows the empty-password hint in the same neutral
        // colour the watcher uses for an empty field.
        passwordLayout.setError(owner.getString(R.string.registration_password_error_empty_hint));
        passwordLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#8B8B8B")));
        setListeners();
    }

    private void setListeners() {
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Values are trimmed, so a field holding only spaces counts as empty in
                // allFieldsIsEmpty.
                email = s.toString().trim();

                if (allFieldsIsEmpty()) {
                    listener.onFieldsIsNotCorrect();
                } else {
                    listener.onFieldsIsCorrect();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = s.toString().trim();

                if (allFieldsIsEmpty()) {
                    listener.onFieldsIsNotCorrect();
                } else {
                    listener.onFieldsIsCorrect();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This rates the untrimmed text. The branches are tried in order and the first
                // match sets the message; the error colour set just below is the default kept for
                // the forbidden-chars and too-short cases.
                String pwd = s.toString();
                passwordLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FF1744")));
                if(AuthorizationAppender.Companion.isPasswordHasForbiddenChars(pwd)) {
                    passwordLayout.setError(owner.getString(R.string.forbidden_chars));
                } else if(pwd.isEmpty()) {
                    passwordLayout.setError(owner.getString(R.string.registration_password_error_empty_hint));
                    passwordLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#8B8B8B")));
                } else if(!AuthorizationAppender.Companion.isPasswordInRange(pwd)) {
                    passwordLayout.setError(owner.getString(R.string.too_short_password));
                } else if(!StringExtKt.hasDigits(pwd) || pwd.toUpperCase().equals(pwd) || pwd.toLowerCase().equals(pwd)) {
                    passwordLayout.setError(owner.getString(R.string.too_simple_password));
                    passwordLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#FF9417")));
                } else {
                    passwordLayout.setError(owner.getString(R.string.good_password));
                    passwordLayout.setErrorTextColor(ColorStateList.valueOf(Color.parseColor("#27AE60")));
                }
            }
        });

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString().trim();

                if (allFieldsIsEmpty()) {
                    listener.onFieldsIsNotCorrect();
                } else {
                    listener.onFieldsIsCorrect();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cityAutoComplete.setAdapter(adapter);

        // The callback receives the queried name, the found cities and a not-found flag, and the
        // adapter is cleared and refilled before filtering so the filter works on the latest
        // results.
        handler = new CityAutoSuggestHandler(fragment, (name, cities, cityNotFound) -> {
            adapter.clear();
            adapter.addAll(cities);
            applyFilter(cityNotFound, name, cities);
            adapter.notifyDataSetChanged();
        });

        cityAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a suggestion sets the id directly from the adapter item at that position.
            cityId = adapter.getItem(position).getCityId();

            if (allFieldsIsEmpty()) {
                listener.onFieldsIsNotCorrect();
            } else {
                listener.onFieldsIsCorrect();
            }
        });

        cityAutoComplete.addTextChangedListener(new CityAutoSuggestWatcher(new CityAutoSuggestWatcher.CityAutoSuggestWatcherListener() {
            @Override
            public void onTextChanged(String name) {
                adapter.setQuery(name);
                handler.findCitiesById(name);
            }

            @Override
            public void onTextDeleted() {
                // Clearing the text invalidates the city and reports the fields as incorrect
                // without checking the other values.
                cityId = "0";
                adapter.setQuery("");
                cityAutoComplete.dismissDropDown();
                adapter.clear();
                listener.onFieldsIsNotCorrect();
            }
        }));
    }

    private void applyFilter(boolean isFilterOn, String name, List<EntityAutoCompleteCity> cities) {
        if (!isFilterOn) {
            applyCityFilter(name, cities);
        } else {
            applyCityNotFoundFilter();
        }
    }

    /**
     * The drop-down is filtered by the typed name, and then the full result list is scanned for an
     * exact match.
     */
    private void applyCityFilter(String name, List<EntityAutoCompleteCity> cities) {
        adapter.getFilter().filter(name, cityAutoComplete);
        if (!cities.isEmpty()) {
            findFullMatchInArray(cities);
        }
    }

    private void applyCityNotFoundFilter() {
        // When nothing is found, the adapter is filtered by the localized not-found text instead
        // of the query.
        adapter.getFilter().filter(owner.getString(R.string.city_not_found), cityAutoComplete);
    }

    private void findFullMatchInArray(List<EntityAutoCompleteCity> cities) {
        for (EntityAutoCompleteCity city : cities) {
            // The current field text and each city name are compared in lower case and the first
            // equal city wins; for example, typing "moscow" matches a city named "Moscow".
            if (cityAutoComplete.getText().toString().toLowerCase().equals(city.getName().toLowerCase())) {
                insertCityName(city);
                return;
            }
        }

        // With no exact match the id is reset to "0", even if an earlier match or click had set
        // it.
        matchNotFoundClearCityName();
    }

    private void insertCityName(EntityAutoCompleteCity city) {
        cityAutoComplete.dismissDropDown();
        // An exact typed match selects the city the same way a click on a suggestion does.
        cityId = city.getCityId();

        if (allFieldsIsEmpty()) {
            listener.onFieldsIsNotCorrect();
        } else {
            listener.onFieldsIsCorrect();
        }
    }

    private void matchNotFoundClearCityName() {
        cityId = "0";
        listener.onFieldsIsNotCorrect();
    }

    private void putCityIfExists(Bundle savedInstanceState) {
        // The city is restored only when the bundle has the "city" key, and the "city_id" value
        // comes from the same bundle, which gives null if that key is absent.
        if (savedInstanceState != null && savedInstanceState.containsKey("city")) {
            cityAutoComplete.setText(savedInstanceState.getString("city"));
            cityId = savedInstanceState.getString("city_id");
        }
    }

    protected boolean allFieldsIsEmpty() {
        // This is true when any one value is empty or the city id is "0"; a null city id does not
        // count, so isCityCorrect is what rejects a missing city on submit.
        return TextUtils.isEmpty(email) || TextUtils.isEmpty(password) || TextUtils.isEmpty(name) || "0".equals(cityId);
    }

    protected boolean isEmailCorrect() {
        return StringUtils.isEmailCorrect(email);
    }

    public boolean isEmail() {
        // A login counts as an e-mail when it contains '@' anywhere, and phone input is recognized
        // only through PHONE_REGEX.
        return email.contains("@");
    }

    public boolean isPhone() {
        return email.matches(PHONE_REGEX);
    }

    // error type 2: length out of range, 1: contains spaces
    protected boolean isPasswordCorrect(ErrorType errorType) {
        boolean hasSpaces = password.contains(" ");
        // The length bounds are inclusive at 10 to 100 characters of the trimmed password, and
        // because the value is trimmed, hasSpaces only sees inner spaces.
        boolean configCharCount = (password.length() >= 10) && (password.length() <= 100);

        if (errorType != null) {
            // A length failure is recorded in preference to spaces, and errorType is left
            // untouched when the password passes.
            if (!configCharCount) {
                errorType.setErrorType(2);
            } else if (hasSpaces) {
                errorType.setErrorType(1);
            }
        }

        return !TextUtils.isEmpty(password) && !hasSpaces && configCharCount;
    }

    protected boolean isNameCorrect() {
        // The name must be 2 to 35 characters after trimming; for example, "Al" passes and "A"
        // fails.
        return !TextUtils.isEmpty(name) && name.length() >= 2 && name.length() <= 35;
    }

    protected boolean isCityCorrect() {
        // Unlike allFieldsIsEmpty, this check fails on a null id as well as on "0".
        return cityId != null && !"0".equals(cityId);
    }

    protected String getEmail() {
        return email;
    }

    protected String getPassword() {
        return password;
    }

    protected String getName() {
        return name;
    }

    protected String getCityId() {
        return cityId;
    }

    interface RegistrationAppenderListener {
        void onFieldsIsCorrect();

        void onFieldsIsNotCorrect();
    }
}
