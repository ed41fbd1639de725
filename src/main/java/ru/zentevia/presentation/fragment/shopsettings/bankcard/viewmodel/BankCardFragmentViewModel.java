/*
 * Drives the bank card settings screen. The constructor links the model's reload action back to
 * this object. load starts the first fetch only once and shows a progress panel in place of the
 * list while it runs. The model gets a success callback that holds a BankCardActionsProvider built
 * over the router and model, plus a second callback tied to this view model. setLoading reads the
 * binding straight from the view, so the view must be a BankCardFragmentView or the cast throws
 * ClassCastException.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.databinding.FragmentManageServicesBinding;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.parser.TemplateParserFactory;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.BankCardFragmentView;

import unnamed.RouterSource;
import unnamed.BankCardAction2;
import unnamed.ModelSource;
import unnamed.BankCardScopeProvider;
import unnamed.BankCardScreen;
import unnamed.SwitchCallback;

public final class BankCardFragmentViewModel {

    public final ModelSource model;
    public final TemplateParserFactory parserFactory;
    public final BankCardScreen view;
    /**
     * Becomes true on the first load call and nothing here sets it back, so later calls to load do
     * nothing.
     */
    public boolean loaded;
    public final RouterSource actionsFactory;

    /**
     * Casts the model to BankCardFragmentModel, so any other ModelSource implementation
     * throws ClassCastException here. The model's reload action is bound to this view model.
     */
    public BankCardFragmentViewModel(@NonNull BankCardScopeProvider scope,
                                     @NonNull TemplateParserFactory parserFactory,
                                     @NonNull BankCardScreen view,
                                     @NonNull ModelSource model,
                                     @NonNull RouterSource actionsFactory
    ) {
        this.parserFactory = parserFactory;
        this.view = view;
        this.model = model;
        this.actionsFactory = actionsFactory;
        ((BankCardFragmentModel) model).reload = new BankCardAction2(this, 0);
    }

    public final void load() {
        if (!loaded) {
            loaded = true;
            // Shown before the request starts, so the list stays hidden until something calls
            // setLoading(false).
            setLoading(true);
            BankCardActionsProvider actionsProvider = new BankCardActionsProvider(actionsFactory, model);
            ((BankCardFragmentModel) model).loadBankCardFragment((kotlin.jvm.functions.Function1) new SwitchCallback(6, this, actionsProvider), new BankCardAction2(this, 1));
        }
    }

    /**
     * Moves the two views in opposite directions. true shows the progress layout and makes the
     * list GONE, so the list takes no space. false does the reverse.
     */
    public final void setLoading(boolean loading) {
        FragmentManageServicesBinding binding = ((BankCardFragmentView) view).binding;
        View progressBar = binding.progressPanel.progressLayout;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        View recyclerView = binding.recyclerView;
        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
