// Stand-in for MaterialEditText's MaskEditTextGeneric (not served): a MaskEditText whose mask slots
// ('#') take letters as well as digits, e.g. app:mask="#####-#####-#####" for an access code.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

public class MaskEditTextGeneric extends MaskEditText {
    public MaskEditTextGeneric(Context context) {
        super(context);
    }

    public MaskEditTextGeneric(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskEditTextGeneric(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean acceptsInMask(char c) {
        return Character.isLetterOrDigit(c);
    }
}
