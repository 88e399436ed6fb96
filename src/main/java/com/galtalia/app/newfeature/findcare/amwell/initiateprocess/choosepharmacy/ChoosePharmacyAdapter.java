/*
 * Shows pharmacies as rows of name, distance in miles and first address line, all read from one
 * backing list. The constructor passes the row layout and click listener up to BindingAdapter, and
 * each row is filled by updateBinding with the item that getItemAt returns for its position.
 * Callers can swap, refill or empty the list, and every such change calls notifyDataSetChanged so
 * the whole list redraws.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutChoosePharmacyRowBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChoosePharmacyAdapter extends BindingAdapter<LayoutChoosePharmacyRowBinding, Pharmacy> {
    private static final String TAG = "ChoosePharmacyAdapter";
    /**
     * The constructor and setItems store the caller's list itself rather than a copy, so addItems
     * and clearItems change that caller's list in place.
     */
    private List<Pharmacy> mAllItems = new ArrayList<>();
    /**
     * The pattern keeps at most one decimal and drops a trailing zero: 2.345 becomes "2.3" and 3.0
     * becomes "3".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#");

    public ChoosePharmacyAdapter(@NonNull List<Pharmacy> items, @NonNull BindingItemClickListener<Pharmacy> listener) {
        super(R.layout.layout_choose_pharmacy_row, listener);
        mAllItems = items;
    }

    @Override
    protected void updateBinding(LayoutChoosePharmacyRowBinding binding, Pharmacy pharmacy, int position) {
        binding.name.setText(pharmacy.getName());
        binding.distance.setText(mDecimalFormat.format(pharmacy.getDistance()) + " mi");
        // Without an address the subtitle is set to blank, so a row view reused from another
        // pharmacy does not keep that pharmacy's address.
        if (pharmacy.getAddress() != null)
            binding.tvSubName.setText(pharmacy.getAddress().getAddress1());
        else binding.tvSubName.setText("");
    }

    @Override
    protected Pharmacy getItemAt(int position) {
        return mAllItems.get(position);
    }

    public void setItems(@NonNull List<Pharmacy> pharmacies) {
        this.mAllItems = pharmacies;
        notifyDataSetChanged();
    }

    public List<Pharmacy> getItems() {
        return mAllItems;
    }

    /**
     * Replaces the contents rather than appending. If the argument is the adapter's own list,
     * clear empties it first and the result is empty.
     */
    public void addItems(@NonNull List<Pharmacy> pharmacies){
        this.mAllItems.clear();
        this.mAllItems.addAll(pharmacies);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.mAllItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mAllItems.size();
    }
}
