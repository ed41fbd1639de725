/*
 * When the flag is true, shows the create-shop button and routes its clicks through
 * ClickActionListener type 1 to onCreateShopClicked; otherwise the button's visibility is left as
 * it is.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import ru.zentevia.R;

abstract class ShopCreationHandler
{
    public ShopCreationHandler(View view, boolean isUnauthorized)
    {
        if (isUnauthorized) {
            view.findViewById(R.id.createShopBtn)
                    .setVisibility(View.VISIBLE);

            view.findViewById(R.id.createShopBtn)
                    .setOnClickListener(new ClickActionListener(this, 1));
        }
    }

    public abstract void onCreateShopClicked();
}
