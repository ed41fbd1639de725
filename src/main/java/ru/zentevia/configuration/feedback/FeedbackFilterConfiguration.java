/*
 * Gives the review popup height: the full relations_dialog_height dimension for Ru, four fifths of
 * it otherwise.
 */
package ru.zentevia.configuration.feedback;

import android.content.Context;

import ru.zentevia.R;
import ru.zentevia.utils.EcosystemUtils;

public class FeedbackFilterConfiguration {

    public static int getPopupReviewHeight(Context context){
        // The float result is cast to int, so it is truncated: 500 px gives 400, and 503 gives
        // 402.
        return EcosystemUtils.isRu() ? context.getResources().getDimensionPixelOffset(R.dimen.relations_dialog_height)
                                     : (int)(context.getResources().getDimensionPixelOffset(R.dimen.relations_dialog_height)*4/5f);
    }
}
