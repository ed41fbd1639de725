/*
 * Vertical LinearLayout that fills its parent and builds the tappable rows of one
 * operation-history tab. On construction it subscribes to "add_more" events on its own
 * RxBusSession, with a handler bound to this view. createItemView turns one ShowMoreDataUIModel
 * into a styled TextView that renders HTML text and attaches a click action carrying the tab name,
 * the data and the row. tabName defaults to empty until set, and the height-change callback stays
 * null until a caller sets it.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.operationHistory;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.networking.entities.bonuses.ShowMoreDataUIModel;

import unnamed.ActionHandler;
import unnamed.AppHelpers;
import unnamed.ClickAction;
import kotlin.jvm.functions.Function0;

public final class OperationHistoryContentItemView extends LinearLayout {

    /**
     * This is a raw Function0 and stays null until setOnHeightChanged is called.
     */
    public Function0 onHeightChanged;
    public final RxBusSession rxBus = new RxBusSession();
    public String tabName = "";

    public int contentHeight;

    public OperationHistoryContentItemView(Context context) {
        super(Objects.requireNonNull(context));

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);

        // The subscription is made once per instance and is tied to this view's own bus session.
        rxBus.subscribeEvent("add_more", new ActionHandler(this, 28));
    }

    public void setTabName(final String tabName) {
        this.tabName = Objects.requireNonNull(tabName);
    }

    /**
     * The returned view is not added to this layout, so the caller must add it. The tabName
     * argument is used for the click action instead of the field of the same name.
     */
    public TextView createItemView(final ShowMoreDataUIModel data, final String tabName) {
        TextView item = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // The 8dp top margin separates rows. With padding of 10dp above and below, each row is
        // 28dp taller than its text.
        params.setMargins(0, AppHelpers.dpToPx(8), 0, 0);

        item.setPadding(0, AppHelpers.dpToPx(10), AppHelpers.dpToPx(20), AppHelpers.dpToPx(10));
        item.setLayoutParams(params);
        item.setTextColor(item.getContext().getColor(R.color.color_main_200));
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getContext().getResources().getDimension(R.dimen.text_15sp));
        // Flag 0 is the legacy HTML mode. A null text throws here, before the view is returned.
        item.setText(HtmlCompat.fromHtml(Objects.requireNonNull(data.getText()), 0));

        item.setOnClickListener(new ClickAction(this, tabName, data, item));

        return item;
    }

    public Function0 getOnHeightChanged() {
        return onHeightChanged;
    }

    public void setOnHeightChanged(Function0 onHeightChanged) {
        this.onHeightChanged = onHeightChanged;
    }
}
