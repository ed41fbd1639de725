/*
 * Fills an advanced services row from AdvancedServicesViewData. bind narrows the generic row data
 * and sets the header colours only when they are non-empty. It then builds the header either as
 * text with clickable masked parts or as HTML. The remaining fields go into the view between
 * setViewIsLoaded(false) and setViewIsLoaded(true). Finally it refreshes the view's inner content
 * adapter and sets the top padding by position. Data of any other type goes to the runtime-error
 * helper with a cast error message.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.AdvancedServicesAdapter;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.View.ViewData;
import unnamed.AppHelpers;
import unnamed.GenericHelper;

public final class AdvancedServicesViewHolder extends ManageServicesViewHolder {
    public final AdvancedServicesView view;

    public AdvancedServicesViewHolder(AdvancedServicesView advancedServicesView) {
        super(advancedServicesView);
        this.view = advancedServicesView;
    }

    @Override
    public final void bind(ViewData actionsView) {
        // This stays null unless the data is AdvancedServicesViewData; any other type, or null
        // input, ends in the error call at the bottom.
        BankCardFragmentContract.View.AdvancedServicesViewData bankCardFragmentContract$View$AdvancedServicesViewData = null;
        if (actionsView instanceof BankCardFragmentContract.View.AdvancedServicesViewData) {
            bankCardFragmentContract$View$AdvancedServicesViewData = (BankCardFragmentContract.View.AdvancedServicesViewData) actionsView;
        }
        BankCardFragmentContract.View.AdvancedServicesViewData bankCardFragmentContract$View$AdvancedServicesViewData2 = bankCardFragmentContract$View$AdvancedServicesViewData;
        if (bankCardFragmentContract$View$AdvancedServicesViewData2 != null) {
            final AdvancedServicesView advancedServicesView = this.view;
            // Marking the view as not loaded before the first setter, and as loaded only after the
            // last one, brackets the whole bind; a new setter belongs between these two calls.
            advancedServicesView.setViewIsLoaded(false);
            BankCardFragmentContract.View.AdvancedServicesViewData bankCardFragmentContract$View$AdvancedServicesViewData3 = bankCardFragmentContract$View$AdvancedServicesViewData2;
            boolean serviceEnabled = bankCardFragmentContract$View$AdvancedServicesViewData2.getEnabled();
            String headerText = bankCardFragmentContract$View$AdvancedServicesViewData3.getHeaderTitle();
            String headerBgColor = bankCardFragmentContract$View$AdvancedServicesViewData2.getHeaderBgColor();
            String headerTextColor = bankCardFragmentContract$View$AdvancedServicesViewData2.getHeaderTitleColor();
            // An empty colour string skips the setter, so the view keeps whatever colour it
            // already had, which on a recycled view is the earlier row's.
            if (headerTextColor.length() > 0) {
                advancedServicesView.setHeaderTextColor(headerTextColor);
            }
            if (headerBgColor.length() > 0) {
                advancedServicesView.setHeaderBgColor(headerBgColor);
            }
            // An empty header text hides the header view.
            if (headerText.length() > 0) {
                // The mask list picks the header format: a non-empty list gives plain text with
                // clickable parts, and an empty list gives HTML.
                List<BankCardFragmentContract.DescriptionMaskItem> headerTextPart = bankCardFragmentContract$View$AdvancedServicesViewData2.getClickableMask();
                TextView textView = advancedServicesView.headerView;
                if (!headerTextPart.isEmpty()) {
                    // Mark each masked part of the header as a clickable link
                    SpannableString spannableString = new SpannableString(headerText);
                    for (final BankCardFragmentContract.DescriptionMaskItem descriptionMaskItem : headerTextPart) {
                        // Each mask is a substring of the header to mark; tapping it calls
                        // performAction with that mask item's own id, which is captured through
                        // the final loop variable.
                        String b = descriptionMaskItem.getMask();
                        StringUtils.setClickableSpannable(spannableString, b, advancedServicesView.getContext().getColor(R.color.black_60), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                advancedServicesView.performAction(descriptionMaskItem.getId());
                            }
                        });
                    }
                    textView.setText(spannableString);
                    // LinkMovementMethod is what routes taps on the header to the ClickableSpans.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setText(HtmlCompat.fromHtml(headerText, 0));
                    if (headerText.length() > 0) {
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                }
            } else {
                // An empty header text hides the header, so a recycled view does not keep showing
                // the earlier row's header.
                advancedServicesView.headerView.setVisibility(View.GONE);
            }
            advancedServicesView.setServiceImageFromUrl(bankCardFragmentContract$View$AdvancedServicesViewData2.getIcon());
            advancedServicesView.setServiceText(bankCardFragmentContract$View$AdvancedServicesViewData2.getTitle());
            advancedServicesView.setServiceSubText(bankCardFragmentContract$View$AdvancedServicesViewData2.getSubtitle());
            // The switch is enabled only when both flags are true; a disabled service disables the
            // switch whatever switchEnabled says.
            advancedServicesView.setSwitchEnabled(bankCardFragmentContract$View$AdvancedServicesViewData2.getSwitchEnabled() && serviceEnabled);
            // Visibility is the inverse of switchHidden, so hidden true hides the switch.
            advancedServicesView.setSwitchVisibility(!bankCardFragmentContract$View$AdvancedServicesViewData2.getSwitchHidden());
            advancedServicesView.setSwitchChecked(bankCardFragmentContract$View$AdvancedServicesViewData2.getSwitchTurnOn());
            // The items are stored on the view here and read back below for the inner adapter, so
            // this setter has to run before that refresh.
            advancedServicesView.setContentItems(bankCardFragmentContract$View$AdvancedServicesViewData2.getItems());
            advancedServicesView.setAlertText(bankCardFragmentContract$View$AdvancedServicesViewData2.getAlertText());
            advancedServicesView.setAlertTitle(bankCardFragmentContract$View$AdvancedServicesViewData2.getAlertTitle());
            advancedServicesView.setAlertButtonLabel(bankCardFragmentContract$View$AdvancedServicesViewData2.getAlertButtonLabel());
            advancedServicesView.setEditButtonIsVisible(bankCardFragmentContract$View$AdvancedServicesViewData2.getShowButton());
            advancedServicesView.setEditButtonText(bankCardFragmentContract$View$AdvancedServicesViewData2.getButtonLabel());
            advancedServicesView.setOnEditButtonPressed(bankCardFragmentContract$View$AdvancedServicesViewData2.getPressed());
            advancedServicesView.setSwitchOnAction(bankCardFragmentContract$View$AdvancedServicesViewData2.getSwitchTurnOnAction());
            advancedServicesView.setSwitchOffAction(bankCardFragmentContract$View$AdvancedServicesViewData2.getSwitchTurnOffAction());
            advancedServicesView.setHint(bankCardFragmentContract$View$AdvancedServicesViewData2.getHint());
            advancedServicesView.setServiceEnabled(serviceEnabled);
            // Clearing actionFired on every bind starts each bound row with no action recorded,
            // including a recycled view that fired one for an earlier row.
            advancedServicesView.actionFired = false;
            advancedServicesView.setViewIsLoaded(true);
            AdvancedServicesAdapter adapter = advancedServicesView.adapter;
            List<BankCardFragmentContract.ContentItem> contentItems = advancedServicesView.getContentItems();
            // The inner adapter gets the items stored by setContentItems above, and
            // notifyDataSetChanged redraws its whole list.
            adapter.setItems(contentItems);
            adapter.notifyDataSetChanged();
            // The first row gets no top padding and every later row gets 15 dp in pixels; for
            // example, position 0 gets 0 and position 3 gets dpToPx(15).
            if (getAdapterPosition() != 0) {
                advancedServicesView.setPadding(0, AppHelpers.dpToPx(15), 0, 0);
            } else {
                advancedServicesView.setPadding(0, 0, 0, 0);
            }
            return;
        }
        // Reached for data that is not AdvancedServicesViewData, or for null.
        GenericHelper.thr_runtime("Cast error!");
    }
}
