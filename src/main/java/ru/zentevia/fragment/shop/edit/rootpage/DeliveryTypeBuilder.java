/*
 * Fills a LinearLayout with one inflated block per shipping template entry, and each block lists
 * that entry's delivery methods with their names and prices. The three overloads differ in how
 * they choose the template: by its current flag, by passing it directly, or by matching its id.
 * They also differ in whether the container is cleared first. The container is made visible only
 * when a template is actually used.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.workforedit.EntityMethod;
import ru.zentevia.server.entities.workforedit.EntityShippingTemp;
import ru.zentevia.server.entities.workforedit.EntityShippingTemplate;

public class DeliveryTypeBuilder {
    private Activity owner;

    public DeliveryTypeBuilder(Activity owner) {
        this.owner = owner;
    }

    /**
     * This overload does not clear the container, so calling it twice duplicates rows. Every
     * template marked current is appended, and when none is marked the visibility stays as it was.
     */
    public void buildActualDeliveryType(List<EntityShippingTemplate> templates, LinearLayout container) {
        for (EntityShippingTemplate template : templates) {
            if (template.isCurrentTpl()) {
                container.setVisibility(View.VISIBLE);
                for (EntityShippingTemp temp : template.getTempList()) {
                    container.addView(getDeliveryTypeView(temp));
                }
            }
        }
    }

    /**
     * Clears the container first and always shows it, even when the template has no entries.
     */
    public void buildActualDeliveryType(EntityShippingTemplate template, LinearLayout container) {
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        for (EntityShippingTemp temp : template.getTempList()) {
            container.addView(getDeliveryTypeView(temp));
        }
    }

    /**
     * Rows for a template are added only when its id equals templateId. If no id matches, the
     * container is left empty and keeps its previous visibility.
     */
    public void buildActualDeliveryType(ArrayList<EntityShippingTemplate> templates, LinearLayout container, long templateId) {
        container.removeAllViews();
        for (EntityShippingTemplate template : templates) {
            if (template.getTplId() == templateId) {
                container.setVisibility(View.VISIBLE);
                for (EntityShippingTemp temp : template.getTempList()) {
                    container.addView(getDeliveryTypeView(temp));
                }
            }
        }
    }

    private View getDeliveryTypeView(EntityShippingTemp temp) {
        // Inflated with no parent, so any layout_* attributes on the root of the row layout are
        // not applied when the row is added.
        final View view = owner.getLayoutInflater().inflate(R.layout.work_edit_delivery_type, null, false);
        setDeliveryTitle(temp, view);
        final LinearLayout typesContainer = getTypesContainer(view);
        for (EntityMethod method : temp.getMethods()) {
            typesContainer.addView(getDeliveryItemView(method));
        }
        return view;
    }

    private void setDeliveryTitle(EntityShippingTemp temp, View view) {
        find(view, R.id.work_edit_delivery_type_title).setText(temp.getName());
    }

    private LinearLayout getTypesContainer(View view) {
        return (LinearLayout) view.findViewById(R.id.work_edit_delivery_type_container);
    }

    private View getDeliveryItemView(EntityMethod method) {
        final View view = owner.getLayoutInflater().inflate(R.layout.work_edit_delivery_item, null, false);
        find(view, R.id.work_edit_delivery_item_title).setText(method.getName());
        find(view, R.id.work_edit_delivery_item_price).setText(method.getPrice());
        return view;
    }

    /**
     * The cast assumes that each looked-up id refers to a TextView in the inflated layout.
     */
    private TextView find(View view, int id) {
        return (TextView) view.findViewById(id);
    }
}
