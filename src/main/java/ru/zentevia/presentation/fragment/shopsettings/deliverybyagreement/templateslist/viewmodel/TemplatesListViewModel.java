/*
 * Wires the template list screen's view to its model and navigator. The constructor registers the
 * edit, copy and remove callbacks on the view, each a TemplatesListAction holding this view model
 * and a case index of 0, 1 or 2. loadTemplates shows the controls and then hands the model a
 * callback object.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel;

import java.util.Objects;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.TemplatesListModel;

import unnamed.ComposeLambdaSwitch;
import unnamed.TemplateActionsView;
import unnamed.TemplatesListAction;
import unnamed.TemplateListNavigation;
import unnamed.TemplatesListModelContract;

public final class TemplatesListViewModel {

    public final TemplateActionsView view;
    public final TemplatesListModelContract model;
    public final TemplateListNavigation navigator;

    public TemplatesListViewModel(
            TemplateActionsView view,
            TemplatesListModelContract model,
            TemplateListNavigation navigator
    ) {
        // All three collaborators are required, and a null one throws NullPointerException before
        // any callback is registered on the view.
        this.view = Objects.requireNonNull(view);
        this.model = Objects.requireNonNull(model);
        this.navigator = Objects.requireNonNull(navigator);

        view.setEditTemplatePressed(new TemplatesListAction(this, 0));
        view.setCopyTemplatePressed(new TemplatesListAction(this, 1));
        view.setRemoveTemplatePressed(new TemplatesListAction(this, 2));
    }

    public void loadTemplates() {
        view.setControlsVisible(true, false);
        // Case 19 of ComposeLambdaSwitch receives the load result. The model is cast to
        // TemplatesListModel, so any other contract implementation throws ClassCastException here.
        ComposeLambdaSwitch loadAction = new ComposeLambdaSwitch(this, 19);
        ((TemplatesListModel) model).loadTemplates((kotlin.jvm.functions.Function3) loadAction);
    }
}
