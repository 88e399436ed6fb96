/*
 * A vertical LinearLayout whose rows follow the questionnaires property of a
 * QuestionnairesSectionViewModel, with the row building done by QuestionnaireListListener.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;
import epic.mychart.android.library.appointments.viewmodels.QuestionnairesSectionViewModel;

public class QuestionnairesSectionView extends LinearLayout implements ArrivalDetailBindable {

    @Keep
    public QuestionnairesSectionView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Every constructor runs this, so vertical stacking holds however the view is created.
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
        // Other FutureDetailItemViewModel types are ignored and leave any existing binding in
        // place.
        if (!(viewModel instanceof QuestionnairesSectionViewModel)) {
            return;
        }

        QuestionnairesSectionViewModel sectionViewModel = (QuestionnairesSectionViewModel) viewModel;
        // Bindings held for this view are removed before the new one is made, so a view given a
        // second section model stops reacting to the first.
        PEBindingManager.removeBindingsFromObserver(this);
        sectionViewModel.questionnaires.bindAndFire(this, new QuestionnaireListListener(this));
    }

    public QuestionnairesSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public QuestionnairesSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
