/*
 * Lays out a get-ready section of a future appointment's details: a section header above a
 * container of item rows. setViewModel accepts only a coordinator presenter. It clears earlier
 * bindings, then binds the coordinator's state and its item list, and both listeners fire at once
 * with the current values. createItemView builds each item's view by reflection from the class the
 * item names. GetReadyItemContainer stacks such a view above a thin separator.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import java.lang.reflect.Constructor;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailCoordinator;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;
import epic.mychart.android.library.appointments.viewmodels.GetReadyItem;
import epic.mychart.android.library.shared.Views.SectionHeaderView;

public class GetReadySectionView extends LinearLayout implements FutureDetailPresenterBinder {

    SectionHeaderView sectionHeaderView;
    LinearLayout detailContainer;

    @Keep
    public GetReadySectionView(Context context) {
        super(context);
        setUpViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        if (!(viewModel instanceof FutureDetailCoordinator)) {
            return;
        }

        FutureDetailCoordinator coordinator = (FutureDetailCoordinator) viewModel;
        // Clearing bindings first means that rebinding to a new coordinator does not leave the old
        // observables still driving this view.
        PEBindingManager.removeBindingsFromObserver(this);
        coordinator.stateObservable.bindAndFire(this, new GetReadySectionChangeListener(this));
        coordinator.itemList.itemObservable.bindAndFire(this, new GetReadySectionListListener(this));
    }

    public GetReadySectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    private void setUpViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search those children.
        LinearLayout.inflate(getContext(), R.layout.wp_get_ready_section_view, this);
        sectionHeaderView = findViewById(R.id.wp_section_header_view);
        detailContainer = findViewById(R.id.wp_detail_view_container);
    }

    public GetReadySectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    // Instantiates the item's view class through its single-Context constructor
    final ArrivalDetailBindable createItemView(@NonNull GetReadyItem item) {
        Class<? extends ArrivalDetailBindable> viewClass = item.getItemViewClass();
        try {
            // getDeclaredConstructor finds a constructor at any access level, but it must take
            // exactly one Context parameter.
            Constructor constructor = viewClass.getDeclaredConstructor(Context.class);
            return (ArrivalDetailBindable) constructor.newInstance(this.getContext());
        } catch (Exception ex) {
            throw new Error("GetReadySectionView - classes that implement IGetReadyItemView must extend from View and they must include the constructor that accepts a single Context parameter. This is needed for abstract instantiation via reflection.");
        }
    }

    static class GetReadyItemContainer extends LinearLayout {

        private View separatorView;

        public GetReadyItemContainer(@NonNull Context context, @NonNull ArrivalDetailBindable itemView) {
            super(context);

            this.setOrientation(LinearLayout.VERTICAL);

            // When the bindable is not itself a View, an empty placeholder View takes its place,
            // so the row shows only the separator.
            View content = new View(context);
            if (itemView instanceof View) {
                content = (View) itemView;
            }

            separatorView = LinearLayout.inflate(context, R.layout.wp_thin_separator, null);

            this.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The separator's height is the dimension rounded to whole pixels, at full width.
            this.addView(separatorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.round(getResources().getDimension(R.dimen.wp_separator_height))));
        }
    }
}
