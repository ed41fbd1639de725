/*
 * Builds a HeaderViewData from the template's title alone, using "" when the title is missing or
 * not a String, and pairs it with an InitAction created from the constant 2.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.parser;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.BankCardViewFactory;
import unnamed.InitAction;

public final class HeaderParser implements BankCardViewFactory {
    @Override
    public final ViewData createActionsView(BankCardFragmentContract.Model.Template template, BankCardActionsProvider actionsProvider) {
        Object title = template.getParams().get("title");
        String headerTitle = title instanceof String ? (String) title : null;

        if (headerTitle == null) {
            headerTitle = "";
        }

        // Unlike the other parsers, this one never uses actionsProvider; the action is built from
        // a constant alone.
        return new BankCardFragmentContract.View.HeaderViewData(headerTitle, new InitAction(2));
    }

}
