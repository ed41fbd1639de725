/*
 * Static string helpers: regex checks for emails, full names, addresses, keywords and price input;
 * query fragments for cart calculation; span styling (bold match, clickable ranges, a trailing
 * clickable picture, html); and scanning html for image links and embedded video frames. Each
 * pattern is compiled once and shared.
 */
package ru.zentevia.core.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;

public class StringUtils {

    /**
     * Dot-separated runs of letters, digits, underscore and hyphen (plus the two escaped
     * characters), an @, a domain of such runs, and a final label of at least two letters.
     */
    private final static String EMAIL_REGEX = "^[_A-Za-z0-9-\u042f\u0430]+(\\.[_A-Za-z0-9-\u042f\u0430]+)*@[A-Za-z0-9-\u042f\u0430]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z-\u042f\u0430]{2,})$";

    /**
     * Needs a space: an optional first word of letters or hyphens, one space, then letters, spaces
     * and hyphens; e.g. "ab cd" matches, "abcd" does not.
     */
    private final static String FIO_REGEX = "[A-Za-zА-Яа-яЁё-]{0,999}[ ][A-Za-zА-Яа-яЁё -]*";

    /**
     * String.matches tests the whole string, so every character must be in the class; an empty
     * address matches.
     */
    private final static String ADDRESS_REGEX = "['\"A-Za-zА-Яа-яЁё0-9., #№()-/]{0,999}";

    public static boolean isEmailCorrect(String email) {
        // Called on the argument directly, so a null email throws.
        return email.matches(EMAIL_REGEX) && !email.contains(" ");
    }

    public static boolean isFioCorrect(String fio) {
        return fio.matches(FIO_REGEX);
    }

    public static boolean isAddressCorrect(String address) {
        return address.matches(ADDRESS_REGEX);
    }

    /**
     * Each item becomes "&items[<objectId>]=<num>", so the result starts with '&' and can be
     * appended to an existing query; e.g. ids 5 and 7 with counts 2 and 1 give
     * "&items[5]=2&items[7]=1". An empty list gives an empty string.
     */
    public static String getFieldsForCartCalculate(List<EntityCartWork> items) {
        StringBuilder builder = new StringBuilder("");
        for (EntityCartWork item : items) {
            builder.append("&");
            builder.append("items").append("[").append(item.getObjectId()).append("]")
                    .append("=").append(String.valueOf(item.getNum()));
        }
        return builder.toString();
    }

    /**
     * Same format as getFieldsForCartCalculate under the key changed_items.
     */
    public static String getChangedFieldsForCartCalculate(List<EntityCartWork> changedItems) {
        StringBuilder builder = new StringBuilder("");
        for (EntityCartWork item : changedItems) {
            builder.append("&");
            builder.append("changed_items").append("[").append(item.getObjectId()).append("]")
                    .append("=").append(String.valueOf(item.getNum()));
        }
        return builder.toString();
    }

    /**
     * The delimiter goes only between values; e.g. [a, b, c] with ", " gives "a, b, c".
     */
    public static String getDelimitedString(List<String> values, String delimeter) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String value : values) {
            if (first) {
                first = false;
            } else {
                sb.append(delimeter);
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * A find of any alternative rejects the price: three or more digits after a dot, a leading
     * dot, two or more leading zeros, a trailing dot, a dot followed only by zeros at the end, or
     * blank text. E.g. "12.5" and "12.50" pass, while "12.500", "00", "12." and "12.00" fail.
     */
    private static final Pattern FRACTIONAL_PRICE_CORRECT_REGEX = Pattern.compile("(([.]\\d{3,}$)|(^[\b.])|(^[0]{2,})|([\b.]$)|([\b.][0]+$)|(^\\s*$))");

    /**
     * Whole-number mode: any dot, a leading zero or blank text rejects; e.g. "150" passes, while
     * "015" and "1.5" fail.
     */
    private static final Pattern PRICE_CORRECT_REGEX_PATTERN = Pattern.compile("(([\b.])|(^[0])|(^\\s*$))");

    /**
     * True when no rejecting pattern is found anywhere in the text; maxTwoNumbers selects the
     * fractional rules.
     */
    public static boolean priceIsCorrect(String price, boolean maxTwoNumbers) {
        if (maxTwoNumbers) {
            return !FRACTIONAL_PRICE_CORRECT_REGEX.matcher(price).find();
        }
        return !PRICE_CORRECT_REGEX_PATTERN.matcher(price).find();
    }

    /**
     * "0" and "0.0" give "", text is cut at its first ".00" (e.g. "150.00" gives "150"), and other
     * strings come back unchanged.
     */
    public static String cutZeroDecimalsAfterDot(String str) {
        if (str.equals("0.0") || str.equals("0")) return "";
        if (str.contains(".00")) return str.substring(0, str.indexOf(".00"));
        return str;
    }

    public static Spannable getAutoCompleteBoldText(String fullText, String partText) {
        Spannable text = new SpannableString(fullText);
        if (partText == null) return text;
        // Only fullText is lowercased, so partText must already be lower case to be found; only
        // the first occurrence is bolded.
        int position = fullText.toLowerCase().indexOf(partText);
        if (text.length() >= partText.length() && position != -1) {
            text.setSpan(new StyleSpan(Typeface.BOLD), position, position + partText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * An http or https URL with one or more path segments ending in .jpg, .jpeg or .png, then an
     * optional run of word characters, '?', '=', '&' and '-'.
     */
    private static final Pattern IMAGE_URL_PATTERN = Pattern.compile("(http(s?):/)(/[^/]+)+\\.(?:jpg|jpeg|png)+[?\\w=\\&-]*");

    /** The same image link pattern, for callers that scan html themselves. */
    public static final Pattern IMG_PATTERN = IMAGE_URL_PATTERN;

    /**
     * Links come back in order of first appearance, and repeats are skipped.
     */
    public static List<String> getImageLinks(String htmlText) {
        List<String> imageLinks = new ArrayList<>();
        Matcher matcher = IMAGE_URL_PATTERN.matcher(htmlText);
        while (matcher.find()) {
            String match = matcher.group();
            if (!imageLinks.contains(match)) {
                imageLinks.add(match);
            }
        }
        return imageLinks;
    }

    public static boolean hasImage(String htmlText) {
        if (TextUtils.isEmpty(htmlText)) return false;
        return IMAGE_URL_PATTERN.matcher(htmlText).find();
    }

    /**
     * Lowercases everything, then capitalises the first character; e.g. "hELLO" gives "Hello".
     */
    public static String firstUpperCase(String str) {
        if (str == null || str.isEmpty()) return "";
        str = str.toLowerCase();
        return str.substring(0, 1).toUpperCase(Locale.getDefault()) + str.substring(1);
    }

    private final static String VIDEO_PREVIEW_IMAGE_DRAWABLE_LINK = "<img src=\"file:///android_res/drawable/ic_video_preview_logo.png\"/>\n";

    /**
     * One iframe whose src has a path segment v, e or embed; the lazy parts stop each find at the
     * first closing iframe tag, and '.' does not cross line breaks, so a frame must sit on one
     * line.
     */
    private final static Pattern VIDEO_FRAME_PATTERN = Pattern.compile("(<iframe.+?src=\".+?/(v|e|embed)/.+?></iframe>)");

    /**
     * An http or https URL followed by a run of URL characters; a double quote is not in the set,
     * so inside a src attribute the match ends at the closing quote.
     */
    private final static Pattern URL_PATTERN = Pattern.compile("((https?):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)");

    /** The embedded video frame and the link inside it, as replaceEmbedLinksToImagePreview uses them. */
    public static final Pattern VIDEO_PATTERN = VIDEO_FRAME_PATTERN;
    public static final Pattern YOUTUBE_LINK_PATTERN = URL_PATTERN;

    /**
     * Each matched iframe is replaced by a link to its URL around a local video preview image. The
     * replacement is textual on the whole html, so identical frames are all replaced at once, and
     * once a frame is replaced, later URLs from that frame find nothing to replace.
     */
    public static String replaceEmbedLinksToImagePreview(String htmlText) {
        String updateHtmlText = htmlText;
        // Matching runs over the original text while edits go to a copy, so the replacements do
        // not disturb the matcher.
        Matcher matcher = VIDEO_FRAME_PATTERN.matcher(htmlText);
        while (matcher.find()) {
            String frame = matcher.group();
            Matcher matcherUrls = URL_PATTERN.matcher(frame);
            while (matcherUrls.find()) {
                String url = matcherUrls.group();
                String replaceUrl = "<a href=\"" + url + "\">\n" + VIDEO_PREVIEW_IMAGE_DRAWABLE_LINK + "</a>";
                updateHtmlText = updateHtmlText.replace(frame, replaceUrl);
            }
        }
        return updateHtmlText;
    }

    private static final Pattern KEYWORD_PATTERN = Pattern.compile("^[\\p{L}\\s№%\\-\\d']+$");

    /**
     * Digit-only input is rejected first; otherwise the whole string must be letters, whitespace,
     * digits, '№', '%', '-' or apostrophes. E.g. "12" fails, "size 12" passes, and "" fails
     * because the class needs at least one character.
     */
    public static boolean isKeywordCorrect(String keyword) {
        if (isOnlyDigit(keyword)) return false;
        return KEYWORD_PATTERN.matcher(keyword).find();
    }

    /** Any Latin letter; any Cyrillic letter. */
    public static final Pattern LATIN_REGEX = Pattern.compile("[A-Za-z]");
    public static final Pattern CYRILLIC_REGEX = Pattern.compile("[А-Яа-яЁё]");

    private final static Pattern ONLY_DIGIT_PATTERN = Pattern.compile("^[\\d]+$");

    private static boolean isOnlyDigit(String keyword) {
        return ONLY_DIGIT_PATTERN.matcher(keyword).find();
    }

    /**
     * Resolves each string resource id, in order, into an array of the same length.
     */
    public static String[] getStringsFromIds(int[] ids, Context context) {
        String[] strings = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            strings[i] = context.getString(ids[i]);
        }
        return strings;
    }

    /**
     * Two spaces are appended and the image replaces the last one, so one plain space separates
     * text and picture; the click span covers only the picture character.
     */
    public static SpannableString getTextWithClickablePictureAtTheEnd(Context mContext, int stringId, int img, ClickableSpan clickInterface) {
        String str = mContext.getString(stringId) + "  ";
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ImageSpan(mContext, img, DynamicDrawableSpan.ALIGN_BOTTOM) {

            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                Drawable imgDrawable = getDrawable();
                canvas.save();
                int transY = bottom - imgDrawable.getBounds().bottom - (paint.getFontMetricsInt().descent / 2);
                canvas.translate(x, transY);
                imgDrawable.draw(canvas);
                canvas.restore();
            }
        }, str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickInterface, str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getClickableSpannable(String wholeText, String act, ClickableSpan clickInterface) {
        return getClickableSpannable(wholeText, act, 0, clickInterface);
    }

    public static SpannableString getClickableSpannable(String wholeText, String act, int linkColor, ClickableSpan clickInterface) {
        return setClickableSpannable(new SpannableString(wholeText), act, linkColor, clickInterface);
    }

    /**
     * Spans the first occurrence of act, adding a colour span only for a non-zero linkColor. act
     * must occur in the text: otherwise indexOf gives -1 and setSpan rejects the negative range
     * with an exception.
     */
    public static SpannableString setClickableSpannable(SpannableString spannableString, String act, int linkColor, ClickableSpan clickInterface) {
        int startIndex = spannableString.toString().indexOf(act);
        int endIndex = startIndex + act.length();
        spannableString.setSpan(clickInterface, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (linkColor != 0) {
            spannableString.setSpan(new ForegroundColorSpan(linkColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Server message html (links, line breaks, bold) as styled text. Null gives empty text.
     */
    public static SpannableString fromHtml(String html) {
        return new SpannableString(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Any parse failure, including null, non-numeric or out-of-range text, yields 0.
     */
    public static int safeParseInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

}
