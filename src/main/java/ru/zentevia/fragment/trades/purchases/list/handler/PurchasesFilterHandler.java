/*
 * Runs the purchase status filter: a button that opens a popup list of filter types. The
 * constructor binds the button, shows the current type's title and hides it. init must then build
 * the popup before the first click, since the click handler uses the popup fields. Picking an
 * entry dismisses the popup, maps the position to a PurchaseFilterType, updates the button text
 * and colour, and passes the type to the listener. Other code shows, hides, enables or disables
 * the button through the callback interface.
 */
package ru.zentevia.fragment.trades.purchases.list.handler;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentBlitzDealsBinding;
import ru.zentevia.fragment.trades.purchases.list.types.PurchaseFilterType;

public class PurchasesFilterHandler implements PurchasesFilterHandlerCallback {

    private final FragmentBlitzDealsBinding binding;
    private final Listener listener;
    private final Resources resources;
    private final Activity owner;

    private Button statusButton;

    private ArrayAdapter<CharSequence> purchasesPopupAdapter;
    private ListView statusPopupList;
    private PopupWindow popupWindow;

    /**
     * Starts as ACTIVE, the same type the request controller asks for first.
     */
    private PurchaseFilterType filterType = PurchaseFilterType.ACTIVE;

    public PurchasesFilterHandler(final Activity owner,
                                  final FragmentBlitzDealsBinding binding,
                                  final Listener listener) {
        this.owner = owner;
        this.binding = binding;
        resources = owner.getResources();
        this.listener = listener;
        initButtons();
    }

    /**
     * Must run before the button is clicked, or statusPopupList and popupWindow are still null.
     * hasDigitalType picks the longer list and the taller popup together.
     */
    public void init(final boolean hasDigitalType) {
        initPopup(hasDigitalType);
    }

    private void initPopup(final boolean hasDigitalType) {
        final LayoutInflater layoutInflater = owner.getLayoutInflater();
        final View popupView = layoutInflater.inflate(R.layout.relations_dialog, null);
        statusPopupList = popupView.findViewById(R.id.lvOptions);
        purchasesPopupAdapter = ArrayAdapter.createFromResource(owner, hasDigitalType
                ? R.array.filter_types_with_digital
                : R.array.filter_types, R.layout.item_spinner_dropdown);
        final int height = resources.getDimensionPixelOffset(hasDigitalType
                ? R.dimen.type_filter_dialog_height_with_digital
                : R.dimen.type_filter_dialog_height);
        final int sideMargin = resources.getDimensionPixelOffset((R.dimen.option_dialog_side_margin));
        // Full screen width minus a margin on each side, e.g. 1080 px with a 24 px margin gives
        // 1032 px.
        final int width = resources.getDisplayMetrics().widthPixels - sideMargin * 2;
        popupWindow = new PopupWindow(popupView, width, height);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background is set along with outside-touchable and focusable so that touching outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    private void initButtons() {
        statusButton = binding.buttonChangeDealsType;
        statusButton.setText(filterType.getFilterBarTitleId());
        statusButton.setOnClickListener(view -> createAndShowReviewsPopup());

        hideFilterBar();
    }

    private void createAndShowReviewsPopup() {
        statusPopupList.setAdapter(purchasesPopupAdapter);
        // The adapter and click listener are set again on every show; the positions depend on the
        // order of the chosen string array.
        statusPopupList.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();

            // Positions 0–3 map to ACTIVE, DECLINED, FINISHED and DIGITAL; any other position
            // falls back to ACTIVE.
            filterType = PurchaseFilterType.getByInt(position);
            changeReviewsButtonColor();
            listener.onPurchasesStatusChanged(filterType);
        });
        popupWindow.showAtLocation(statusButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void changeReviewsButtonColor() {
        statusButton.setText(filterType.getFilterBarTitleId());
        // After the first choice the text stays orange; nothing here sets the colour back.
        statusButton.setTextColor(ContextCompat.getColor(owner, R.color.orange_primary));
    }

    @Override
    public PurchaseFilterType getFilterType() {
        return filterType;
    }

    @Override
    public void showFilterBar() {
        statusButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFilterBar() {
        statusButton.setVisibility(View.GONE);
    }

    @Override
    public void disable() {
        statusButton.setEnabled(false);
    }

    @Override
    public void enable() {
        statusButton.setEnabled(true);
    }

    public interface Listener {
        void onPurchasesStatusChanged(PurchaseFilterType type);
    }
}
