/*
 * Lists the review outcomes: positive, neutral, negative and none. Each is declared with an id of
 * 1, 0, -1 or 2, an icon resource and a title resource; NONE is declared with 0 for both
 * resources.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.zentevia.R;

public enum ReviewType {
    POSITIVE(1, R.drawable.purchase_review_positive, R.string.LM_purchase_review_positive),
    NEUTRAL(0, R.drawable.purchase_review_neutral, R.string.LM_purchase_review_neutral),
    NEGATIVE(-1, R.drawable.purchase_review_negative, R.string.LM_purchase_review_negative),
    NONE(2, 0, 0);

    ReviewType(int id, @DrawableRes int iconRes, @StringRes int titleRes) {
    }
}
