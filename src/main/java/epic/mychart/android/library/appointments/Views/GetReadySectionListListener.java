package epic.mychart.android.library.appointments.Views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEIndexRange;
import com.brivitra.patientengagement.core.mvvmObserver.IPEListEventListener;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailCoordinator;

import java.util.List;

/**
 * Keeps detailContainer's children in the same index order as the list entries. Every method here
 * uses list positions directly as child positions.
 */
class GetReadySectionListListener implements IPEListEventListener<GetReadySectionView, FutureDetailCoordinator.ItemList.ItemEntry> {
    final GetReadySectionView view;

    GetReadySectionListListener(GetReadySectionView view) {
        this.view = view;
    }

    /**
     * The list has been swapped out entirely for a new list
     *
     * @param view      The view bound to through the change set instruction.
     * @param oldValues The previous list before the change (may be null if no previous list)
     * @param newValues The new list value after the change
     */
    @Override
    public void onChange(@NonNull GetReadySectionView view, @Nullable List<FutureDetailCoordinator.ItemList.ItemEntry> oldValues, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> newValues) {
        // A new list rebuilds every child from scratch.
        view.detailContainer.removeAllViews();
        for (FutureDetailCoordinator.ItemList.ItemEntry entry : newValues) {
            ArrivalDetailBindable itemView = view.createItemView(entry.item);
            GetReadySectionView.GetReadyItemContainer container = new GetReadySectionView.GetReadyItemContainer(view.getContext(), itemView);
            // An entry with no model still gets a container, hidden with GONE, so child positions
            // stay aligned with list positions.
            if (entry.viewModel == null) {
                container.setVisibility(View.GONE);
            } else {
                itemView.setViewModel(entry.viewModel);
            }
            view.detailContainer.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A range of items has been inserted into the list
     *
     * @param view        The view bound to through the change set instruction
     * @param oldValues   The previous list before the change
     * @param newValues   The new list value after the change
     * @param insertRange The range of added values that were inserted into the newValues list.
     */
    @Override
    public void onInsert(@NonNull GetReadySectionView view, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> oldValues, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> newValues, @NonNull PEIndexRange insertRange) {
        // Inserting in ascending order places each item at its final position. For example, the
        // range [2, 4) adds at 2 and then at 3.
        for (int i = insertRange.getLowerBound(); i < insertRange.getUpperBoundExclusive(); i++) {
            FutureDetailCoordinator.ItemList.ItemEntry entry = newValues.get(i);
            ArrivalDetailBindable itemView = view.createItemView(entry.item);
            GetReadySectionView.GetReadyItemContainer container = new GetReadySectionView.GetReadyItemContainer(view.getContext(), itemView);
            if (entry.viewModel == null) {
                container.setVisibility(View.GONE);
            } else {
                itemView.setViewModel(entry.viewModel);
            }
            view.detailContainer.addView(container, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A range of items has been deleted from the list
     *
     * @param view        The view bound to through the change set instruction
     * @param oldValues   The previous list before the change
     * @param newValues   The new list value after the change
     * @param deleteRange The range of values that were deleted (and valid in the old list).
     */
    @Override
    public void onDelete(@NonNull GetReadySectionView view, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> oldValues, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> newValues, @NonNull PEIndexRange deleteRange) {
        // Remove in reverse order
        for (int i = deleteRange.getUpperBoundExclusive() - 1; i >= deleteRange.getLowerBound(); i--) {
            // Removing from the top of the range keeps the lower positions valid. For example, the
            // range [2, 5) removes 4, 3 and then 2; removing upward would skip children as the
            // later ones shift down.
            view.detailContainer.removeViewAt(i);
        }
    }

    /**
     * A range of items has been replaced in this list with a new series of items.
     *
     * @param view The view bound to through the change set instruction
     * @param oldValues   The previous list before the change
     * @param newValues   The new list value after the change
     * @param replaceRange The range of values that were replaced (and valid in the old list).
     * @param newRange     The range of new replacement values (and valid in the new list).
     */
    @Override
    public void onReplace(@NonNull GetReadySectionView view, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> oldValues, @NonNull List<FutureDetailCoordinator.ItemList.ItemEntry> newValues, @NonNull PEIndexRange replaceRange, @NonNull PEIndexRange newRange) {
        // Delete the range
        for (int i = replaceRange.getUpperBoundExclusive() - 1; i >= replaceRange.getLowerBound(); i--) {
            // Removal uses positions in the old list, counting down for the same reason as
            // onDelete.
            view.detailContainer.removeViewAt(i);
        }

        // and then insert the new range
        for (int i = newRange.getLowerBound(); i < newRange.getUpperBoundExclusive(); i++) {
            FutureDetailCoordinator.ItemList.ItemEntry entry = newValues.get(i);
            ArrivalDetailBindable itemView = view.createItemView(entry.item);
            GetReadySectionView.GetReadyItemContainer container = new GetReadySectionView.GetReadyItemContainer(view.getContext(), itemView);
            if (entry.viewModel == null) {
                container.setVisibility(View.GONE);
            } else {
                itemView.setViewModel(entry.viewModel);
            }
            // Insertion uses positions in the new list taken from newRange. Entries with no model
            // again get a hidden container to keep positions aligned.
            view.detailContainer.addView(container, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
