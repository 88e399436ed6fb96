// Stand-in for MaterialEditText's MaskEditText (not served): applies the mask given in the layout as
// app:mask (e.g. "(###) ###-####") while typing: each '#' takes one digit, other characters are put in
// by the field. Without a mask it is a plain field. Edits are reported to the TextWatcherCallBacks.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class MaskEditText extends MaterialEditText {
    private String mask;
    private boolean formatting;
    private TextWatcherCallBacks callBacks;

    public MaskEditText(Context context) {
        super(context);
        init(null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Found by name, whatever namespace URI the resource compiler wrote for app:.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("mask".equals(attrs.getAttributeName(i))) mask = attrs.getAttributeValue(i);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting && callBacks != null) callBacks.onBeforeTextChanged();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String masked = applyMask(s.toString());
                if (!masked.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
                if (callBacks != null) callBacks.onAfterTextChanged();
            }
        });
    }

    public void setTextWatcherCallBacks(TextWatcherCallBacks callBacks) {
        this.callBacks = callBacks;
    }

    /** Whether c may fill a '#' of the mask. */
    protected boolean acceptsInMask(char c) {
        return Character.isDigit(c);
    }

    private String applyMask(String text) {
        if (mask == null || mask.isEmpty()) return text;
        StringBuilder input = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (acceptsInMask(text.charAt(i))) input.append(text.charAt(i));
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < input.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '#' ? input.charAt(next++) : m);
        }
        return out.toString();
    }
}
