/*
 * Drives loading for the brand screen. The constructor shows the progress panel. refresh asks the
 * model to load brand data when that data is stale or a reload is forced. toggleLoading and
 * setPlaceholderVisible switch views on the fragment behind the view holder. refresh casts the
 * model to MainBrandFragmentModel, and the two view methods cast the view to
 * MainBrandFragmentView, so other implementations fail with ClassCastException.
 */
package ru.zentevia.presentation.fragment.brand.viewmodel;

import android.view.View;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.presentation.fragment.brand.MainBrandFragment;
import ru.zentevia.presentation.fragment.brand.model.MainBrandFragmentModel;
import ru.zentevia.presentation.fragment.brand.parser.TemplateParserFactory;
import ru.zentevia.presentation.fragment.brand.view.MainBrandFragmentView;

import unnamed.ActionSource;
import unnamed.MainBrandViewHolder;
import unnamed.ModelSource;
import unnamed.SwitchThunk;
import unnamed.SwitchingLambda;
import unnamed.MainBrandViewModelListener;

public final class MainBrandFragmentViewModel {
    public final ActionSource actions;
    public final Long brandId;
    /**
     * This class only ever sets the flag to true. While it is true, refresh starts no new load,
     * even when the reload is forced.
     */
    public boolean loadRequested;
    public final ModelSource model;
    public final TemplateParserFactory parserFactory;
    public final MainBrandViewHolder view;

    public MainBrandFragmentViewModel(MainBrandViewModelListener viewModelOwner, TemplateParserFactory templateParserFactory, MainBrandViewHolder view, ModelSource model, ActionSource actions, Long l) {
        this.parserFactory = templateParserFactory;
        this.view = view;
        this.model = model;
        this.actions = actions;
        this.brandId = l;
        setPlaceholderVisible(true);
    }

    public final void refresh(boolean z) {
        MainBrandFragmentModel brandModel = (MainBrandFragmentModel) this.model;
        // Reload when forced or when the loaded data is older than an hour
        if ((System.currentTimeMillis() - brandModel.loadTimestamp > 3600000L || z) && !this.loadRequested) {
            ActionProviderImpl actionProvider = new ActionProviderImpl(this.actions);
            this.loadRequested = true;
            Long l = this.brandId;
            // A null brandId is sent as 0. The first callback is built from this view model and an
            // ActionProviderImpl that wraps the actions source. The second callback is built from
            // this view model only.
            brandModel.loadMainBrandFragment(l != null ? l.longValue() : 0L, (kotlin.jvm.functions.Function1) new SwitchingLambda(15, this, actionProvider), (kotlin.jvm.functions.Function0) new SwitchThunk(this, 13));
        }
    }

    /**
     * True shows the error view and hides the content view, and false does the reverse. When
     * either view is null, only the other one changes.
     */
    public final void toggleLoading(boolean z) {
        MainBrandFragment fragment = (MainBrandFragment) ((MainBrandFragmentView) this.view).fragment;
        View errorView = fragment.errorView;
        if (errorView != null) {
            errorView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        View contentView = fragment.contentView;
        if (contentView != null) {
            contentView.setVisibility(!z ? View.VISIBLE : View.GONE);
        }
    }

    public final void setPlaceholderVisible(boolean z) {
        ((MainBrandFragmentView) this.view).binding.progressPanel.progressLayout.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
