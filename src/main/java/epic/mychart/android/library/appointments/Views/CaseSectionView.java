/*
 * Acts as a vertical container for surgical cases. CaseSectionListener fills it from the
 * surgicalCases value of a SurgicalCasesViewModel. Each constructor gives the view full-width,
 * content-height params and vertical orientation. setViewModel removes the bindings this view
 * already owns before binding the new model.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;
import epic.mychart.android.library.appointments.viewmodels.SurgicalCasesViewModel;

public class CaseSectionView extends LinearLayout implements FutureDetailPresenterBinder {
    @Keep
    public CaseSectionView(Context context) {
        super(context);
        initLayout();
    }

    public CaseSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public CaseSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // With no layout params yet, new ones are created and set. Existing params are changed in
        // place instead, without a setLayoutParams call. A parent that adds this view with params
        // of its own replaces either result.
        ViewGroup.LayoutParams params = getLayoutParams();

        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // Other presenter types are ignored, and the current bindings stay active.
        if (!(viewModel instanceof SurgicalCasesViewModel)) {
            return;
        }
        SurgicalCasesViewModel surgicalCasesViewModel = (SurgicalCasesViewModel) viewModel;
        PEBindingManager.removeBindingsFromObserver(this);
        surgicalCasesViewModel.surgicalCases.bindAndFire(this, new CaseSectionListener(this));
    }
}
