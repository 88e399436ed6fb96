/*
 * Draws a list number such as "3. " in a paragraph's leading margin and reserves exactly the
 * measured width of that text as the indent.
 */
package com.galtalia.app.util.htmltextview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

public class NumberSpan implements LeadingMarginSpan {

    private final String mNumber;
    private final int mTextWidth;

    public NumberSpan(TextPaint paint, int number) {
        mNumber = Integer.toString(number).concat(". ");
        mTextWidth = (int) paint.measureText(mNumber);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return mTextWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where the span starts gets the number; wrapped lines keep the indent but
        // stay blank.
        if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            c.drawText(mNumber, x, baseline, p);
        }
    }
}
