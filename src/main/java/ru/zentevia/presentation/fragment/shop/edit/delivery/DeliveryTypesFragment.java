/*
 * Lets the user choose whether a work is delivered digitally or by one of its shipping templates,
 * starting from the "delivery_templates", "is_digital", "could_be_digital" and "current_tpl_id"
 * arguments. A type spinner chooses between digital and template delivery, and a template spinner
 * lists the templates and fills methodsContainer with one view per entry of the chosen template.
 * Both selection listeners compare the current choice with the values the fragment opened with and
 * set hasChanges, which isBackEnabled reports. The remaining toolbar callbacks return fixed
 * values, except resetToolbar, which opens a three-button dialog.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemp;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.DeliveryTypeBuilder;

import unnamed.ActionClickListener;
import unnamed.DeliveryTypeClickListener;
import unnamed.ToolbarHost;

public class DeliveryTypesFragment extends Fragment implements ToolbarHost {
    public MainActivity activity;

    public View rootView;
    public DeliveryTypeBuilder deliveryTypeBuilder;

    public LinearLayout methodsContainer;
    public Spinner templateSpinner;

    /**
     * Raw list that is cast to EntityShippingTemplate wherever it is read, so it must hold only
     * that type; the template spinner's positions index into it directly.
     */
    public ArrayList templates;

    public boolean isDigitalSelected; // selection in is_digital spinner
    public boolean wasDigital = false; // selection when fragment was opened
    /**
     * Stays 0 unless "current_tpl_id" is given, so without that key any chosen template with a
     * nonzero id counts as a change.
     */
    public long currentTemplateId = 0L;
    public boolean hasTemplates;
    /**
     * Once set to true it stays true, because nothing in this class sets it back to false.
     */
    public boolean hasChanges;

    @Override
    public String resolveTitle(Context context) {
        return context.getString(2131952294);
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558594, container, false);

        activity = (MainActivity) getActivity();

        // The arguments bundle and the template list are both read without a null check here, so
        // the caller must always supply them.
        templates = (ArrayList) getArguments().getSerializable("delivery_templates");
        hasTemplates = !templates.isEmpty();
        wasDigital = getArguments().getBoolean("is_digital");
        deliveryTypeBuilder = new DeliveryTypeBuilder(activity);

        if (getArguments().getBoolean("could_be_digital")) rootView.findViewById(2131362616).setVisibility(View.VISIBLE);

        final Spinner spinner = rootView.findViewById(2131362617);
        final String[] adapterItems = activity.getResources().getStringArray(2130903070);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, 2131558735, adapterItems);
        arrayAdapter.setDropDownViewResource(2131558739);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Submit is always allowed for digital delivery; otherwise it needs at least one
                // template to pick from.
                isDigitalSelected = position == 0;
                Button submitButton = rootView.findViewById(2131362619);
                if (isDigitalSelected) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(hasTemplates);
                }
                // With no templates, only the digital flag can differ from the opening state.
                if (templates.isEmpty()) {
                    boolean nowDigital = isDigitalSelected;
                    if (wasDigital != nowDigital) hasChanges = true;
                    // No templates to show, so hide the template section
                    rootView.findViewById(2131362621).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(2131362621).setVisibility(isDigitalSelected ? View.GONE : View.VISIBLE);
                    long nowId = ((EntityShippingTemplate)templates.get(templateSpinner.getSelectedItemPosition())).getTplId();
                    boolean nowDigital = isDigitalSelected;
                    // For example, a work opened as digital with template 5 that is switched to
                    // non-digital with template 5 still sets hasChanges, because the digital flag
                    // differs.
                    if (nowId != currentTemplateId || wasDigital != nowDigital) hasChanges = true;
                }
            }

            public void onNothingSelected(AdapterView parent) { }
        });

        // First item is the digital type, selected when the work is digital
        spinner.setSelection(!getArguments().getBoolean("is_digital") ? 1 : 0);
        methodsContainer = rootView.findViewById(2131362615);
        templateSpinner = rootView.findViewById(2131362622);
        // Whatever this puts into methodsContainer is replaced as soon as the template spinner
        // reports a selection, since that listener clears the container first.
        deliveryTypeBuilder.addShippingTemplates(templates, methodsContainer);

        DeliveryItemsAdapter adapter = new DeliveryItemsAdapter(activity, 2131558735);
        adapter.setDropDownViewResource(2131558739);

        templateSpinner.setAdapter(adapter);
        // Templates are added in list order, which keeps spinner positions aligned with indexes
        // into templates.
        adapter.addAll(templates);

        templateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                EntityShippingTemplate template = (EntityShippingTemplate) templates.get(position);
                // Clearing first stops the views of previously chosen templates from piling up on
                // each new selection.
                methodsContainer.removeAllViews();
                methodsContainer.setVisibility(View.VISIBLE);
                for (EntityShippingTemp temp : template.getTempList()) {
                    methodsContainer.addView(deliveryTypeBuilder.createTempView(temp));
                }
                if (templates.isEmpty()) {
                    boolean nowDigital = isDigitalSelected;
                    if (wasDigital != nowDigital) hasChanges = true;
                } else {
                    long nowId = ((EntityShippingTemplate)templates.get(position)).getTplId();
                    boolean nowDigital = isDigitalSelected;
                    if (nowId != currentTemplateId || wasDigital != nowDigital) hasChanges = true;
                }
            }

            public void onNothingSelected(AdapterView parent) { }
        });

        Button submitButton = rootView.findViewById(2131362619);
        submitButton.setOnClickListener(new ActionClickListener(this, 7));

        Button submitButtonIsDigital = rootView.findViewById(2131362619);
        // Applies the same enable rule as the type listener, using whatever value
        // isDigitalSelected holds at this point.
        if (isDigitalSelected) {
            submitButtonIsDigital.setEnabled(true);
        } else {
            submitButtonIsDigital.setEnabled(hasTemplates);
        }

        if (getArguments() != null && getArguments().containsKey("current_tpl_id")) {
            currentTemplateId = getArguments().getLong("current_tpl_id");
            // Every template with a matching id calls setSelection, so if ids repeat, the last
            // match is the one that stays selected.
            for (EntityShippingTemplate template : ((ArrayList<EntityShippingTemplate>)templates)) {
                if (template.getTplId() == currentTemplateId) templateSpinner.setSelection(templates.indexOf(template));
            }
        }

        return rootView;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public boolean isSearchVisible() {
        return true;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @NonNull
    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @NotNull
    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public void resetToolbar() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(getString(2131953839));
        // Positive and neutral actions both go to DeliveryTypeClickListener, told apart by codes 0
        // and 1; the negative button has no listener and only closes the dialog.
        builder.setPositiveButton(getString(2131953961), new DeliveryTypeClickListener(this, 0));
        builder.setNeutralButton(getString(2131952973), new DeliveryTypeClickListener(this, 1));
        builder.setNegativeButton(getString(2131951980), null);
        builder.show();
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return hasChanges;
    }
}
