/*
 * Builds a full-screen, indeterminate progress dialog. getInstance applies a translucent no-title
 * theme, blocks cancelling and tints the status bar with the accent color. onCreate then replaces
 * the default content with a data-bound progress layout. The dialog dismisses itself whenever it
 * stops.
 */
package com.galtalia.app.baseui.fragment.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galtalia.app.R;
import com.galtalia.app.databinding.ViewProgressBinding;

public class CustomProgressDialog extends ProgressDialog {

    private Context mContext;

    /**
     * Private, so getInstance is the only way to get this dialog with its theme and window
     * settings applied.
     */
    private CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewProgressBinding dataBinding = ViewProgressBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dataBinding.getRoot());
    }

    public static ProgressDialog getInstance(Context context) {
        ProgressDialog dialog = new CustomProgressDialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so this flag must be added first.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialog.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.color_accent));
        return dialog;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing on stop keeps a stopped dialog from staying attached to its window.
        dismiss();
    }

}
