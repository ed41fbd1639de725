package ru.zentevia.presentation.fragment.shop.edit.delivery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate;

/**
 * Spinner adapter that shows each shipping template by its name (the presentation twin of
 * ru.zentevia.fragment.shop.edit.delivery.DeliveryItemsAdapter, over the core networking entity).
 */
class DeliveryItemsAdapter extends ArrayAdapter<EntityShippingTemplate> {

    private final Activity owner;

    protected DeliveryItemsAdapter(@NonNull Activity owner, int layout) {
        super(owner, layout);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public EntityShippingTemplate getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView label;

        // The TextView is kept as the view tag so a recycled row skips findViewById. A row
        // inflated without this tag would fail the cast below.
        if (convertView == null) {
            convertView = owner.getLayoutInflater().inflate(R.layout.item_spinner, parent, false);
            label = convertView.findViewById(android.R.id.text1);
            convertView.setTag(label);
        } else {
            label = (TextView) convertView.getTag();
        }

        // The position comes from the spinner, so it lies within getCount().
        label.setText(getItem(position).getTplName());

        return convertView;
    }

}
