/*
 * Row showing a description text that may contain clickable fragments. When the data has mask
 * items, each mask's text is turned into a link in the secondary text colour, and a tap looks up
 * an action by the mask's id and runs it. With no masks, the text is rendered as HTML instead; the
 * linked path uses the raw text without HTML parsing.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import unnamed.ActionExecutor;
import unnamed.AppUtils3;
import unnamed.ConfigApplier;

public final class AdvancedServicesObjectsDescriptionsViewHolder extends AdvancedServicesObjects {
    public final View root;
    public final TextView textView;

    public AdvancedServicesObjectsDescriptionsViewHolder(View root) {
        super(root);
        this.root = root;
        View viewById = root.findViewById(R.id.label);
        this.textView = (TextView) viewById;
    }

    @Override
    public final void bind(BankCardFragmentContract.ObjectsData objectsData) {
        String str = objectsData.getText();
        List<BankCardFragmentContract.DescriptionMaskItem> list = objectsData.getMaskIds();
        if (!list.isEmpty()) {
            SpannableString valueOf = SpannableString.valueOf(str);
            // One provider and router are built per bind and shared by every link of this row.
            Context context = Objects.requireNonNull(root.getContext());
            ActionProviderImpl actionProviderImpl = new ActionProviderImpl(new CommonRouterImpl(context));
            // Each mask becomes a clickable link that runs its action
            for (final BankCardFragmentContract.DescriptionMaskItem bankCardFragmentContract$DescriptionMaskItem : list) {
                StringUtils.setClickableSpannable(valueOf, bankCardFragmentContract$DescriptionMaskItem.getMask(), root.getContext().getColor(R.color.secondary_text), new ClickableSpan() {
                    @Override
                    public final void onClick(View view) {
                        // getAction may return null for an id it does not know; a tap on such a
                        // link then does nothing.
                        ConfigApplier action = actionProviderImpl.getAction(bankCardFragmentContract$DescriptionMaskItem.getId());
                        if (action != null) {
                            ActionExecutor.execute(action, AppUtils3.parseJsonMap(""));
                        }
                    }
                });
            }
            this.textView.setText(valueOf);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans,
            // and the links would stay inert.
            this.textView.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        this.textView.setText(Html.fromHtml(str));
    }
}
