/*
 * Handles the next-button click on the auth-variant screen. It marks loading, then rejects a login
 * that holds '+' without being a plus-prefixed number. It adds '+' to an 11-digit number starting
 * with 7, then calls the view model's onNextPageBtnClicked.
 */
package ru.zentevia.presentation.fragment.account.auth.firststep;

import android.view.View;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jsoup.helper.StringUtil;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.account.auth.ErrorFieldsExceptionHandler;
import ru.zentevia.presentation.fragment.account.auth.model.TypeErrorMessage;
import ru.zentevia.domain.entity.authorization.AuthorizationField;

import unnamed.ViewModelScopes;

public final class NextButtonClickListener implements View.OnClickListener {

    public final SelectAuthVariantFragment fragment;

    public NextButtonClickListener(SelectAuthVariantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectAuthVariantFragment.Companion companion = SelectAuthVariantFragment.Companion;
        SelectAuthVariantViewModel model = this.fragment.getViewModel();
        // Loading is set before any check; only the rejection branch clears it here.
        model.getLoadingFlag().setValue(Boolean.TRUE);
        // A login with '+' that is not a phone number is rejected
        if (!StringUtil.isNumeric(model.getLogin()) && !StringUtil.isNumeric(StringsKt.drop(model.getLogin(), 1)) && StringsKt.contains(model.getLogin(), "+", false)) {
            // "+7abc" fails both numeric checks and holds '+', so it lands here; "+79991234567"
            // passes because everything after its first character is numeric.
            ErrorFieldsExceptionHandler errorFieldsExceptionHandler = model.getErrorHandler();
            AuthorizationField authorizationField = AuthorizationField.LOGIN;
            TypeErrorMessage.ResIdMessage resIdMessage = new TypeErrorMessage.ResIdMessage(R.string.error_plus);
            errorFieldsExceptionHandler.handleErrors(MapsKt.mapOf(new Pair<>(authorizationField, resIdMessage)));
            model.getLoadingFlag().setValue(Boolean.FALSE);
            return;
        }
        if (model.getLogin().length() > 0 && StringUtil.isNumeric(model.getLogin())) {
            char[] charArray = model.getLogin().toCharArray();
            // 11-digit number starting with 7 gets the international prefix
            if (charArray.length == 11 && model.getLogin().charAt(0) == '7') {
                // "79991234567" becomes "+79991234567"; "89991234567" or a 10-digit number is left
                // as is.
                model.setLogin("+".concat(model.getLogin()));
            }
        }
        model.onNextPageBtnClicked();
    }
}
