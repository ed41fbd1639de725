/*
 * Writes a purchase status into the footer text view of the purchase screen: the view is made
 * visible, the text is set as parsed HTML, and the status icon goes on its left. setStatusRes
 * turns a string resource into text and calls setStatusHtml, which does the view updates and
 * returns the same text view.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class InitStatus {

    public final FragmentPurchaseBinding binding;

    /**
     * Private because instances are made only inside setStatusHtml.
     */
    private InitStatus(FragmentPurchaseBinding binding) {
        this.binding = binding;
    }

    public static TextView setStatusRes(FragmentPurchaseBinding binding, int statusTextRes, int statusIconRes) {
        // A resource id of 0 skips the lookup and gives empty text, so setStatusHtml clears the
        // text but still shows the view and the icon.
        String statusText = statusTextRes != 0 ? binding.rootView.getContext().getString(statusTextRes) : "";
        return setStatusHtml(binding, statusText, statusIconRes);
    }

    public static TextView setStatusHtml(FragmentPurchaseBinding binding, String statusText, int statusIconRes) {
        FragmentPurchaseBinding boundBinding = new InitStatus(binding).binding;
        boundBinding.footerCountText.setVisibility(View.VISIBLE);
        // API 24 and up use the overload that takes a flags value; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            boundBinding.footerCountText.setText(Html.fromHtml(statusText, 63));
        } else {
            boundBinding.footerCountText.setText(Html.fromHtml(statusText));
        }
        // Only the left drawable is set; 0 for the others means none, and an icon id of 0 removes
        // the left one too.
        boundBinding.footerCountText.setCompoundDrawablesWithIntrinsicBounds(statusIconRes, 0, 0, 0);
        TextView textView = boundBinding.footerCountText;
        return textView;
    }

}
