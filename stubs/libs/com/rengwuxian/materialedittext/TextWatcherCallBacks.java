// Stand-in for MaterialEditText's mask fields (not served): told before and after each edit of a MaskEditText.
package com.rengwuxian.materialedittext;

public interface TextWatcherCallBacks {
    void onBeforeTextChanged();

    void onAfterTextChanged();
}
