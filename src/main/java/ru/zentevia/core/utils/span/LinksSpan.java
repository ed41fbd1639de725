/*
 * Turns plain text into clickable text: web addresses become spans that hand the matched address
 * to a caller's listener, and each occurrence of a fixed support phrase becomes a span that
 * navigates to the support screen. Matches are found on the source text and applied to a copy, so
 * the offsets stay valid.
 */
package ru.zentevia.core.utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.support.SupportFragment;

import unnamed.StringConsumer;

public class LinksSpan {

    public static final Pattern linkPattern = Pattern.compile("(http://|www[.]|https://)[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-@?^=%&amp;/~\\+#])?");

    public static final Pattern supportLinkPattern = Pattern.compile("(Службе заботы о клиентах)");

    public final SpannableStringBuilder applyLinkSpans(CharSequence text, StringConsumer listener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        ArrayList<LinkItem> linkItems = new ArrayList<>();
        Matcher matcher = linkPattern.matcher(text);
        // All matches are collected before any span is set; the builder holds the same characters
        // as text, so the matcher offsets map one to one.
        while (matcher.find()) {
            String link = matcher.group();
            int linkStartPos = matcher.start();
            int linkEndPos = matcher.end();
            if (!TextUtils.isEmpty(link) && linkStartPos >= 0 && linkEndPos > 0) {
                linkItems.add(new LinkItem(link, linkStartPos, linkEndPos));
            }
        }

        for (LinkItem item : linkItems) {
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the clickable
            // range.
            spannableStringBuilder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listener.accept2(item.link);
                }
            }, item.start, item.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ArrayList<LinkItem> supportLinkItems = new ArrayList<>();
        Matcher matcherSupport = supportLinkPattern.matcher(text);
        while (matcherSupport.find()) {
            String link = matcherSupport.group();
            int linkStartPos = matcherSupport.start();
            int linkEndPos = matcherSupport.end();
            if (!TextUtils.isEmpty(link) && linkStartPos >= 0 && linkEndPos > 0) {
                supportLinkItems.add(new LinkItem(link, linkStartPos, linkEndPos));
            }
        }

        for (LinkItem item : supportLinkItems) {
            spannableStringBuilder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    NavigationEvent.navigateTo(new SupportFragment());
                }
            }, item.start, item.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    /**
     * A matched phrase and its character range [start, end) in the source text.
     */
    private static final class LinkItem {
        final String link;
        final int start;
        final int end;

        LinkItem(String link, int start, int end) {
            this.link = link;
            this.start = start;
            this.end = end;
        }
    }
}
