/*
 * Turns text into a Spannable in which each recognised emoticon, whether a symbol face such as
 * ":-)" or a starred word such as "*LOL*", is drawn as an image. getTextWithSmiles copies the text
 * and asks getSmileItems for the regex matches. It then looks up each matched string in EMOTICONS
 * to pick the drawable for an ImageSpan over that range. PATTERN and EMOTICONS are static and
 * shared by all instances, and an instance holds no state of its own.
 */
package ru.zentevia.utils.span;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.R;

public class SmileSpan {

    /**
     * Each "(|-)" makes the dash optional, so ":(|-)\\)" matches both ":)" and ":-)"; every string
     * this pattern can match is a key in EMOTICONS.
     */
    private final static String SYMBOL_SMILES = ":(|-)\\)|;(|-)\\)|:(|-)D|O:(|-)\\)|:(|-)\\(|:(|-)\\[|=(|-)O|]:->|:'\\(";
    private final static String CHARACTER_SMILES = "\\*YAHOO\\*|\\*THUMBS UP\\*|\\*PARDON\\*|\\*STOP\\*|\\*HELP\\*|\\*DONT_KNOW\\*|\\*LOL\\*";
    private final static Pattern PATTERN = Pattern.compile(SYMBOL_SMILES + "|" + CHARACTER_SMILES);

    /**
     * Several spellings share one drawable; for example ":D", ":-D" and "*LOL*" all map to the big
     * smile.
     */
    private final static HashMap<String, Integer> EMOTICONS = new HashMap<String, Integer>() {{
        put(":)", R.drawable.smile_smile);
        put(":-)", R.drawable.smile_smile);

        put(";)", R.drawable.smile_wink);
        put(";-)", R.drawable.smile_wink);

        put(":D", R.drawable.smile_big_smile);
        put(":-D", R.drawable.smile_big_smile);

        put("O:)", R.drawable.smile_angel);
        put("O:-)", R.drawable.smile_angel);

        put(":(", R.drawable.smile_sad);
        put(":-(", R.drawable.smile_sad);

        put(":'(", R.drawable.smile_cry);

        put(":[", R.drawable.smile_confusion);
        put(":-[", R.drawable.smile_confusion);

        put("=-O", R.drawable.smile_shock);
        put("=O", R.drawable.smile_shock);

        put("]:->", R.drawable.smile_angry);

        put("*YAHOO*", R.drawable.smile_yahoo);
        put("*THUMBS UP*", R.drawable.smile_thumbs_up);
        put("*PARDON*", R.drawable.smile_pardon);
        put("*STOP*", R.drawable.smile_stop);
        put("*HELP*", R.drawable.smile_sos);
        put("*DONT_KNOW*", R.drawable.smile_dont_know);
        put("*LOL*", R.drawable.smile_big_smile);
    }};

    public final Spannable getTextWithSmiles(Context context, CharSequence text) {
        Spannable spannable = new SpannableStringBuilder(text);
        // find() yields non-overlapping matches from left to right, so the spans never overlap;
        // for "Hi :-)" the match is ":-)" from 3 to 6, and those three characters render as one
        // image.
        for (SmileItem smileItem : getSmileItems(text))
            spannable.setSpan(new ImageSpan(context, EMOTICONS.get(smileItem.getSmile())), smileItem.getStart(), smileItem.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private List<SmileItem> getSmileItems(CharSequence text) {
        List<SmileItem> smiles = new ArrayList<>();

        Matcher matcher = PATTERN.matcher(text);

        String currentSmile;
        int start, end;

        while (matcher.find()) {
            currentSmile = matcher.group();
            start = matcher.start();
            end = matcher.end();

            if (!TextUtils.isEmpty(currentSmile) && start >= 0 && end > 0)
                smiles.add(new SmileItem(currentSmile, start, end));
        }

        return smiles;
    }
}
