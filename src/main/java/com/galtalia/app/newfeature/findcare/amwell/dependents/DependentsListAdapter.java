/*
 * Lists a patient's dependents by name. A null entry stands for an extra row labeled for adding a
 * new dependent.
 */
package com.galtalia.app.newfeature.findcare.amwell.dependents;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.ViewDependentsListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DependentsListAdapter extends BindingAdapter<ViewDependentsListItemBinding, Consumer> {

    private List<Consumer> mItems = new ArrayList<>();

    public DependentsListAdapter(@NonNull List<Consumer> items, @NonNull BindingItemClickListener<Consumer> listener) {
        super(R.layout.view_dependents_list_item, listener);
        this.mItems = items;
    }

    @Override
    protected void updateBinding(ViewDependentsListItemBinding binding, Consumer item,int position) {
        if (item != null) {
            String firstName = capitalize(item.getFirstName());
            String lastName = capitalize(item.getLastName());
            binding.dependentName.setText(firstName + " " + lastName);
        } else {
            // A null item is the add row, not missing data; SelectDependentDialogFragment appends
            // null to get it.
            binding.dependentName.setText(R.string.add_new_dependent);
        }
    }

    /**
     * Lowercases the whole name, then title-cases its first character: "mARY" becomes "mary", then
     * "Mary". Null or empty input is returned unchanged.
     */
    private String capitalize(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        name = name.toLowerCase();
        char first = name.charAt(0);
        if (!Character.isTitleCase(first)) {
            return Character.toTitleCase(first) + name.substring(1);
        }
        return name;
    }

    @Override
    protected Consumer getItemAt(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        // Tolerates a null list by reporting zero rows.
        return mItems == null ? 0 : mItems.size();
    }
}
