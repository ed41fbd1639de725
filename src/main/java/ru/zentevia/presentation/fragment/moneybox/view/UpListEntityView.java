/*
 * Shows one up-list row inflated from module_up_list_compilation_cardview: a name, a cost and an
 * availability badge. setData stores the model, pushes its name and cost into the text views, and
 * shows the badge only when the row is not available. Each constructor inflates the same layout
 * and looks up the same three children.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;

public final class UpListEntityView extends FrameLayout {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView costView;

    /**
     * Shown for unavailable or missing data and hidden for available rows, as decided in setData.
     */
    @NonNull
    public final FrameLayout availabilityBadge;

    public UpListEntityView(@NonNull Context context) {
        super(context);
        inflate(getContext(), R.layout.module_up_list_compilation_cardview, this);
        View view = findViewById(R.id.module_up_list_compilation_cardview_name);
        nameView = (TextView) view;
        View view2 = findViewById(R.id.module_up_list_compilation_cardview_cost);
        costView = (TextView) view2;
        View view3 = findViewById(R.id.module_up_list_compilation_cardview_available_badge);
        availabilityBadge = (FrameLayout) view3;
    }

    public UpListEntityView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.module_up_list_compilation_cardview, this);
        View view = findViewById(R.id.module_up_list_compilation_cardview_name);
        nameView = (TextView) view;
        View view2 = findViewById(R.id.module_up_list_compilation_cardview_cost);
        costView = (TextView) view2;
        View view3 = findViewById(R.id.module_up_list_compilation_cardview_available_badge);
        availabilityBadge = (FrameLayout) view3;
    }

    public UpListEntityView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.module_up_list_compilation_cardview, this);
        View view = findViewById(R.id.module_up_list_compilation_cardview_name);
        nameView = (TextView) view;
        View view2 = findViewById(R.id.module_up_list_compilation_cardview_cost);
        costView = (TextView) view2;
        View view3 = findViewById(R.id.module_up_list_compilation_cardview_available_badge);
        availabilityBadge = (FrameLayout) view3;
    }

    @Nullable
    public final UpListDataModel getData() {
        return data;
    }

    /**
     * Last model given to setData; null until the first call or after setData(null).
     */
    public UpListDataModel data;

    public final void setData(UpListDataModel value) {
        data = value;
        // A null model clears both texts, since a TextView shows null text as empty.
        nameView.setText(value != null ? value.name : null);
        costView.setText(value != null ? value.cost : null);
        // available true hides the badge with GONE, which also frees its space; false or null data
        // shows it.
        availabilityBadge.setVisibility((value != null && value.available) ? View.GONE : View.VISIBLE);
    }
}
