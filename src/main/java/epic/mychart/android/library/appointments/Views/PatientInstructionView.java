/*
 * Builds a vertical stack with a bold title, a plain text label and an HtmlContentView, then binds
 * it to a PatientInstructionItem. setViewModel stores the item and calls refresh. refresh clears
 * the bindings observed by this view and binds the item's title and displayState observables to
 * listeners that receive this view, so it can be called again at any time to bind afresh.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.appointments.viewmodels.PatientInstructionItem;

/**
 * Shows one PatientInstructionItem: its title, and its text as plain text or as HTML.
 */
public class PatientInstructionView extends LinearLayout {
    TextView titleLabel;
    TextView instructionsLabel;
    HtmlContentView htmlContentView;

    @Nullable
    private PatientInstructionItem viewModel;

    /** Shows HTML text, with working links. */
    static class HtmlContentView extends TextView {
        HtmlContentView(Context context) {
            super(context);
            // LinkMovementMethod makes link spans in the text respond to taps; without it, links
            // would show but do nothing.
            setMovementMethod(LinkMovementMethod.getInstance());
        }

        void loadHtml(@Nullable String html) {
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks, and a null
            // string clears the text.
            setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    public PatientInstructionView(@NonNull Context context) {
        this(context, null);
    }

    public PatientInstructionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleLabel = new TextView(context);
        titleLabel.setTypeface(null, android.graphics.Typeface.BOLD);
        instructionsLabel = new TextView(context);
        htmlContentView = new HtmlContentView(context);
        addView(titleLabel);
        addView(instructionsLabel);
        addView(htmlContentView);
    }

    public void setViewModel(@NonNull PatientInstructionItem viewModel) {
        this.viewModel = viewModel;
        refresh();
    }

    /** Binds the view model again, showing its current title and text. */
    public void refresh() {
        PEBindingManager.removeBindingsFromObserver(this);
        // Bindings are cleared before the null check, so calling refresh with no item still leaves
        // the view unbound.
        if (viewModel == null) {
            return;
        }
        // Each bindAndFire runs its listener once with the current value, so the title and text
        // show without waiting for a change.
        viewModel.title.bindAndFire(this, new PatientInstructionTitleListener(this));
        viewModel.displayState.bindAndFire(this, new PatientInstructionBindingListener(this));
    }
}
