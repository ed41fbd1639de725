/*
 * Replaces emoticon text with inline images: a regex finds each emoticon, and its exact text looks
 * up a drawable id that an ImageSpan draws over the same characters. The characters stay in the
 * text; only their rendering changes.
 */
package ru.zentevia.core.utils.span;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmileSpan {

    /**
     * Each alternative's optional hyphen covers both forms, so :(|-)\) matches :) and :-); every
     * text this pattern can match is a key in smileResIds.
     */
    public static final Pattern smilePattern = Pattern.compile(":(|-)\\)|;(|-)\\)|:(|-)D|O:(|-)\\)|:(|-)\\(|:(|-)\\[|=(|-)O|]:->|:'\\(|\\*YAHOO\\*|\\*THUMBS UP\\*|\\*PARDON\\*|\\*STOP\\*|\\*HELP\\*|\\*DONT_KNOW\\*|\\*LOL\\*");

    // smile text -> drawable resource id
    public static final HashMap<String, Integer> smileResIds = new HashMap<String, Integer>() {{
        put(":)", 2131231608);
        put(":-)", 2131231608);
        put(";)", 2131231612);
        put(";-)", 2131231612);
        put(":D", 2131231597);
        put(":-D", 2131231597);
        // Matched as a whole, because at the O the other alternatives fail and the O alternative
        // succeeds before the scanner reaches the colon.
        put("O:)", 2131231595);
        put("O:-)", 2131231595);
        put(":(", 2131231606);
        put(":-(", 2131231606);
        put(":'(", 2131231599);
        put(":[", 2131231598);
        put(":-[", 2131231598);
        put("=-O", 2131231607);
        put("=O", 2131231607);
        put("]:->", 2131231596);
        put("*YAHOO*", 2131231613);
        put("*THUMBS UP*", 2131231611);
        put("*PARDON*", 2131231604);
        put("*STOP*", 2131231610);
        put("*HELP*", 2131231609);
        put("*DONT_KNOW*", 2131231600);
        // Shares the drawable id used for :D.
        put("*LOL*", 2131231597);
    }};

    public static SpannableStringBuilder replaceSmiles(Context context, CharSequence text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        ArrayList<SmileItem> smileItems = new ArrayList<SmileItem>();
        Matcher matcher = smilePattern.matcher(text);
        while (matcher.find()) {
            String smile = matcher.group();
            int startPos = matcher.start();
            int endPos = matcher.end();
            if (!TextUtils.isEmpty(smile) && startPos >= 0 && endPos > 0) {
                smileItems.add(new SmileItem(smile, startPos, endPos));
            }
        }

        for (SmileItem smileItem : smileItems) {
            // Example: in "ok :-)" the match covers offsets 3 to 6, so the image replaces those
            // three characters.
            ImageSpan imageSpan = new ImageSpan(context, smileResIds.get(smileItem.smile));
            spannableStringBuilder.setSpan(imageSpan, smileItem.start, smileItem.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }
}
