/*
 * Fills a delivery-info layout from shipping templates. For each template flagged as current, it
 * makes the layout visible and appends one inflated block per shipping entry, each listing its
 * methods' names and prices.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityMethod;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemp;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate;

public class DeliveryTypeBuilder {

    public final Activity activity;

    public DeliveryTypeBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Appends without clearing, so calling twice duplicates the blocks. If no template is current,
     * the layout's visibility is left unchanged; if several are current, all of them append.
     */
    public final void addShippingTemplates(
            List<EntityShippingTemplate> shippingTemplates,
            LinearLayout deliveryInfoLayout
    ) {

        for (EntityShippingTemplate tpl: shippingTemplates) {
            if (tpl.isCurrentTpl()) {
                deliveryInfoLayout.setVisibility(View.VISIBLE);
                for (EntityShippingTemp shippingTemp: tpl.getTempList()) {
                    deliveryInfoLayout.addView(createTempView(shippingTemp));
                }
            }
        }
    }

    public final View createTempView(EntityShippingTemp shippingTemp) {
        // Inflated with a null parent, so the root element's layout_ attributes are ignored and
        // the container's defaults apply once the view is added.
        View view = activity.getLayoutInflater().inflate(R.layout.block_delivery_info, null, false);
        TextView tempName = view.findViewById(R.id.cityName);
        tempName.setText(shippingTemp.getName());

        LinearLayout methodsLayout = view.findViewById(R.id.idDeliveryMethodsList);
        for (EntityMethod method: shippingTemp.getMethods()) {
            View methodView = activity.getLayoutInflater().inflate(R.layout.block_delivery_method, null, false);
            TextView methodName = methodView.findViewById(R.id.methodName);
            methodName.setText(method.getName());
            TextView price = methodView.findViewById(R.id.methodPrice);
            price.setText(method.getPrice());
            methodsLayout.addView(methodView);
        }
        return view;
    }

}
