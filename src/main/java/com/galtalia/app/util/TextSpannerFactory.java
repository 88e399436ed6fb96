/*
 * Builds new SpannableString copies of text with styles laid over one substring or character
 * range: bold, underline, foreground color, click handling, or a mix of these. The string variants
 * find the target with indexOf, so only its first occurrence is styled, and an empty target
 * returns the text with no spans. The hyperlink variants start from spanUnderline or spanBold,
 * then add click and color spans on the same range. The index variants take explicit offsets, and
 * the multiple variants repeat link styling across parallel arrays of targets, handlers and
 * colors.
 */
package com.galtalia.app.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.galtalia.app.R;

public class TextSpannerFactory {
    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private TextSpannerFactory() {
    }

    public static SpannableString spanBold(String completeText, String stringToBold) {
        if (TextUtils.isEmpty(stringToBold))
            return new SpannableString(completeText);

        // For example, completeText "Hello world" with stringToBold "world" gives start 6 and end
        // 11, so characters 6 to 10 turn bold. The target is expected to occur in completeText.
        int start = completeText.indexOf(stringToBold);
        int end = start + stringToBold.length();

        SpannableString sb = new SpannableString(completeText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking on the
        // style.
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanUnderline(String completeText, String stringToUnderline) {
        if (TextUtils.isEmpty(stringToUnderline))
            return new SpannableString(completeText);

        int start = completeText.indexOf(stringToUnderline);
        int end = start + stringToUnderline.length();

        SpannableString sb = new SpannableString(completeText);
        sb.setSpan(new UnderlineSpan(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Despite the parameter name, the matched substring is made bold, not underlined, and the
     * bullet span is placed on the empty range 0 to 0 at the start of the text.
     */
    public static SpannableString spanBulletAndBold(String completeText, String stringToUnderline) {
        if (TextUtils.isEmpty(stringToUnderline))
            return new SpannableString(completeText);

        int start = completeText.indexOf(stringToUnderline);
        int end = start + stringToUnderline.length();

        SpannableString sb = new SpannableString(completeText);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new BulletSpan(0, R.color.background_light), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanHyperLink(String completeText, String stringToLink, ClickableSpan clickableSpan, int color) {
        if (TextUtils.isEmpty(stringToLink))
            return new SpannableString(completeText);

        // The range is searched again because spanUnderline returns only the string and not the
        // offsets it used; both searches use the same text and target, so they agree.
        int start = completeText.indexOf(stringToLink);
        int end = start + stringToLink.length();

        // Building on spanUnderline's result means the link range is already underlined before the
        // click and color spans are added.
        SpannableString sb = spanUnderline(completeText, stringToLink);
        sb.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanBoldHyperLink(String completeText, String stringToLink, ClickableSpan clickableSpan, int color) {
        if (TextUtils.isEmpty(stringToLink))
            return new SpannableString(completeText);

        int start = completeText.indexOf(stringToLink);
        int end = start + stringToLink.length();

        SpannableString sb = spanUnderline(completeText, stringToLink);
        sb.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanBoldHyperLinkWithoutUnderline(String completeText, String stringToLink, ClickableSpan clickableSpan, int color) {
        if (TextUtils.isEmpty(stringToLink))
            return new SpannableString(completeText);

        int start = completeText.indexOf(stringToLink);
        int end = start + stringToLink.length();

        // Starting from spanBold instead of spanUnderline is what leaves this link without an
        // underline.
        SpannableString sb = spanBold(completeText, stringToLink);
        sb.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    /**
     * Index variant: start and end are character offsets with end exclusive. They have to satisfy
     * 0 <= start <= end <= length for setSpan.
     */
    public static SpannableString spanHyperLink(String completeText, int start, int end, ClickableSpan clickableSpan, int color) {
        // A reversed range returns the text unstyled, while equal offsets pass and produce an
        // empty span.
        if (end < start)
            return new SpannableString(completeText);

        SpannableString sb = new SpannableString(completeText);
        sb.setSpan(clickableSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A color of -1 leaves the link in the view's own text color; the click and underline
        // spans are added either way.
        if (color != -1)
            sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new UnderlineSpan(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanColor(String completeText, int start, int end, int color) {
        if (end < start)
            return new SpannableString(completeText);

        SpannableString sb = new SpannableString(completeText);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanBoldColor(String completeText, int start, int end, int color) {
        if (end < start)
            return new SpannableString(completeText);

        SpannableString sb = new SpannableString(completeText);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableString spanMultipleHyperLink(String completeText, String[] stringsToLink, ClickableSpan[] clickableSpans, int[] colors) {
        // Spans build up on this single object across iterations, so every target found keeps its
        // styling.
        SpannableString sb = new SpannableString(completeText);

        for (int i = 0; i < stringsToLink.length; i++) {
            // An empty entry throws away all links set so far and returns the plain text.
            if (TextUtils.isEmpty(stringsToLink[i]))
                return new SpannableString(completeText);

            // Case is ignored by searching lower-cased copies, and the offsets found are applied
            // to the original text. For example, "Read our Terms" with "terms" gives start 9 and
            // end 14.
            int start = completeText.toLowerCase().indexOf(stringsToLink[i].toLowerCase());
            int end = start + stringsToLink[i].length();

            // A target that is not found is skipped, and later targets are still linked. The
            // arrays are read at the same index, so clickableSpans and colors need at least as
            // many entries as stringsToLink.
            if (start < 0 || end < 0)
                continue;

            sb.setSpan(clickableSpans[i], start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new UnderlineSpan(), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return sb;
    }


    /**
     * Works the same as spanMultipleHyperLink, except that no underline span is added.
     */
    public static SpannableString spanMultipleHyperLinkWithoutUnderline(String completeText, String[] stringsToLink, ClickableSpan[] clickableSpans, int[] colors) {
        SpannableString sb = new SpannableString(completeText);

        for (int i = 0; i < stringsToLink.length; i++) {
            if (TextUtils.isEmpty(stringsToLink[i]))
                return new SpannableString(completeText);

            int start = completeText.toLowerCase().indexOf(stringsToLink[i].toLowerCase());
            int end = start + stringsToLink[i].length();

            if (start < 0 || end < 0)
                continue;

            sb.setSpan(clickableSpans[i], start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return sb;
    }
}
