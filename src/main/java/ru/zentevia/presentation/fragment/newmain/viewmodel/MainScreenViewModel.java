/*
 * Drives the main screen. The constructor takes a view contract that must be a MainScreenView,
 * shows its progress layout and points the view's scroll, refresh and open callbacks back at this
 * object. loadMainScreen asks the model for content at most once at a time, guarded by
 * loadingStarted. updateFavorite rewrites one work in the collage adapter's list and resubmits the
 * whole list.
 */
package ru.zentevia.presentation.fragment.newmain.viewmodel;

import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.databinding.FragmentCollageBinding;
import ru.zentevia.presentation.fragment.newmain.parser.TemplateParserFactory;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;

import unnamed.ActionSource;
import unnamed.ComposeLambdaAdapter;
import unnamed.MainScreenAction;
import unnamed.MainScreenInteractor;
import unnamed.ViewContract;

public final class MainScreenViewModel {
    public final MainScreenInteractor interactor;
    public boolean loadingStarted;
    public final MainScreenContractModel model;
    public final TemplateParserFactory parserFactory;
    public boolean pendingRefresh;
    public final ViewContract view;
    public final ActionSource actionSource;

    public MainScreenViewModel(MainScreenInteractor interactor, TemplateParserFactory templateParserFactory, ViewContract viewContract, MainScreenContractModel mainScreenContractModel, ActionSource actionSource) {
        // Each getClass() call throws NullPointerException on a null argument, so a bad argument
        // fails before any field is assigned.
        interactor.getClass();
        templateParserFactory.getClass();
        viewContract.getClass();
        mainScreenContractModel.getClass();
        actionSource.getClass();
        this.interactor = interactor;
        this.parserFactory = templateParserFactory;
        this.view = viewContract;
        this.model = mainScreenContractModel;
        this.actionSource = actionSource;
        LmProgressViewLayout lmProgressViewLayout = null;
        // The cast throws ClassCastException if the contract is not a MainScreenView, so this
        // class only works with that view.
        MainScreenView mainScreenView = (MainScreenView) viewContract;
        FragmentCollageBinding fragmentCollageBinding = mainScreenView.binding;
        // Binding and progress panel are both checked, so a view whose layout is not inflated yet
        // skips showing the progress layout without failing.
        if (fragmentCollageBinding != null) {
            ProgressPanelLayoutBinding progressPanelLayoutBinding = fragmentCollageBinding.progressPanel;
            if (progressPanelLayoutBinding != null) {
                lmProgressViewLayout = progressPanelLayoutBinding.progressLayout;
            }
        }
        if (lmProgressViewLayout != null) {
            lmProgressViewLayout.setVisibility(View.VISIBLE);
        }
        // All three listeners use the same action class, told apart only by the second argument
        // (0, 1, 2); code 3 is used for the load callback below.
        mainScreenView.onMainNestedScrollListener = new MainScreenAction(this, 0);
        mainScreenView.onMainRefreshListener = new MainScreenAction(this, 1);
        mainScreenView.onOpenMainFragment = new MainScreenAction(this, 2);
    }

    /**
     * The works are shown through the collage (swipe card) adapter in either mode, so its list is
     * rebuilt with the changed item.
     */
    public final void updateFavorite(long id, boolean isFavorite) {
        MainScreenView mainScreenView = (MainScreenView) this.view;
        {
            // Works on a copy so the adapter's current list is never changed in place; the copy is
            // what gets submitted.
            List arrayList = new ArrayList();
            List list = mainScreenView.getCollageAdapter().getCurrentList();
            arrayList.addAll(list);
            // Linear search for the first work whose id matches; i ends as that index, or -1 when
            // none matches.
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    if ((((EntityWorkInfo) it.next()).getItemId() == id ? 1 : 0) != 0) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i != -1) {
                int favoriteCount = ((EntityWorkInfo) arrayList.get(i)).getFavoriteCount();
                // The count moves by one in the direction of the new state, e.g. 4 becomes 5 when
                // marked favorite and 3 when unmarked.
                if (isFavorite) {
                    favoriteCount++;
                } else {
                    favoriteCount--;
                }
                // The entry is replaced at the same index by a copy that carries the new flag and
                // count, so list order is kept.
                arrayList.set(i, WorkPageUtils.copyWorkInfo(WorkPageUtils.INSTANCE, (EntityWorkInfo) arrayList.get(i), isFavorite, null, favoriteCount, 10));
            }
            // The list is submitted even when no id matched, in which case the adapter receives an
            // unchanged copy.
            mainScreenView.getCollageAdapter().submitFilteredList(arrayList, null);
        }
    }

    public final void loadMainScreen(boolean force) {
        MainScreenContractModel model = this.model;
        // Loads only if the model reports it needs a reload or the caller forces it, and never
        // while a load is already started.
        if ((model.needReload() || force) && !this.loadingStarted) {
            ActionProviderImpl actionProvider = this.interactor.createActionProvider(this.actionSource, model);
            // The flag is set before the model call, so a call that arrives while loading is
            // ignored. Nothing here sets it back to false.
            this.loadingStarted = true;
            // The first callback carries force and the action provider built just above; the
            // second is the shared action class with code 3.
            model.loadMainScreen(new ComposeLambdaAdapter(this, force, actionProvider, 3), new MainScreenAction(this, 3));
        }
    }
}
