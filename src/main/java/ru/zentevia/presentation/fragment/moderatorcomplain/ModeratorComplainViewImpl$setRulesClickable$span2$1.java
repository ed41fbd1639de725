/*
 * A clickable span for the rules text. A click shows the rules disclaimer, and the span draws in
 * the activity's orange_2282ff colour.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.core.utils.HelpUtils;

public final class ModeratorComplainViewImpl$setRulesClickable$span2$1 extends ClickableSpan {

    public final ModeratorComplainViewImpl impl;

    public ModeratorComplainViewImpl$setRulesClickable$span2$1(ModeratorComplainViewImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onClick(View widget) {
        widget.getClass();
        impl.getClass();
        HelpUtils.Companion.showRulesDisclaimer();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.getClass();
        int color = impl.activity.getColor(R.color.orange_2282ff);
        ds.setColor(color);
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
