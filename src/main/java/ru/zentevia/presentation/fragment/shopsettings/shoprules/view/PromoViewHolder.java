/*
 * Binds a PromoData row of the shop rules list onto an inflated promo layout. It sets the button
 * label, an icon loaded from a URL with Glide, HTML-formatted title text, and a click listener
 * that runs the item's callback. The three child views are found once in the constructor and
 * reused on every bind.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

final class PromoViewHolder extends ShopRulesFragmentViewHolder {

    public static final int DEFAULT_VALUE = 0;
    public final View rootView;
    public final TextView textView;
    public final ImageView iconView;
    public final Button actionButton;

    public PromoViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        textView = rootView.findViewById(R.id.shop_rules_settings_promo_service_block_text);
        iconView = rootView.findViewById(R.id.shop_rules_settings_promo_service_block_icon_header);
        actionButton = rootView.findViewById(R.id.shop_rules_settings_promo_service_block_action_button);
    }

    @Override
    public void bind(@NonNull ViewData itemData) {
        ShopRulesFragmentContract.View.PromoData data;
        if(itemData instanceof ShopRulesFragmentContract.View.PromoData) {
            data = (ShopRulesFragmentContract.View.PromoData) itemData;
        } else {
            // Items of another type are ignored, which leaves the previous text, icon and listener
            // in place.
            return;
        }
        actionButton.setText(data.getButtonText());
        Glide.with(rootView.getContext()).load(data.getIconUrl()).into(iconView);
        // Html.fromHtml with a flags argument exists only from API 24 (N). Older devices use the
        // single-argument form, which parses in the legacy way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(data.getTitle(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(data.getTitle()));
        }
        // A new listener is set on each bind, so a recycled button calls the callback of the item
        // it now shows and not an earlier one.
        actionButton.setOnClickListener(new PromoClickListener(itemData));
    }
}
