/*
 * Shows the purchase status line: renders the status text as HTML into purchaseStatus, sets an
 * icon on its left, makes it visible and returns the view so callers can adjust it further. The
 * static entry points accept either a string or a string resource id.
 */
package ru.zentevia.fragment.trades.trade.objectmethods;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class InitStatus {

    private final FragmentPurchaseBinding mBinding;

    /**
     * Private so that instances exist only for the single init call made by the static methods.
     */
    private InitStatus(FragmentPurchaseBinding binding){
        mBinding = binding;
    }

    private TextView init(String status, int drawableId) {
        mBinding.purchaseStatus.setVisibility(View.VISIBLE);
        // From API level N upward, fromHtml is called with explicit mode and separator flags;
        // older levels use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.purchaseStatus.setText(Html.fromHtml(status, Html.FROM_HTML_MODE_LEGACY
                    | Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
        } else {
            mBinding.purchaseStatus.setText(Html.fromHtml(status));
        }
        // The icon goes in the left slot and the other slots get zero, which leaves them empty; a
        // drawableId of zero leaves no icon.
        mBinding.purchaseStatus.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        return mBinding.purchaseStatus;
    }

    public static TextView init(FragmentPurchaseBinding binding, String status, int drawableId){
        return new InitStatus(binding).init(status, drawableId);
    }

    public static TextView init(FragmentPurchaseBinding binding, int statusResource,
                                int drawableId) {
        // A resource id of zero means no text, which gives an empty status instead of a resource
        // lookup.
        String status = statusResource != 0 ? binding.getRoot().getContext().getString(statusResource) : "";
        return init(binding, status, drawableId);
    }
}
