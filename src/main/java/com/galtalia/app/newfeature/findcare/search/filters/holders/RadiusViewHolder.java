/*
 * Shows a radius filter as a title, a seek bar and a tooltip that follows the thumb. setData
 * stores the Filter and pushes its saved progress into the seek bar. After that, every progress
 * change, whether from the user or from setProgress, goes through setSeekBarToolTipValue. That
 * method writes the value back into the Filter and redraws the tooltip's text and position.
 */
package com.galtalia.app.newfeature.findcare.search.filters.holders;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.filters.Filter;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.search.filters.adapters.FiltersViewHolder;

import javax.inject.Inject;

public class RadiusViewHolder extends FiltersViewHolder {
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;
    private final Context mContext;
    private final SeekBar seekBar;
    private final TextView toolTip;
    /**
     * Set by setData. setSeekBarToolTipValue dereferences it, so the seek bar must not report
     * progress before the first setData.
     */
    private Filter data;
    private TextView filterTitle;

    public RadiusViewHolder(View itemView, Context context) {
        super(itemView);

        filterTitle = (TextView) itemView.findViewById(R.id.filter_title);
        toolTip = (TextView) itemView.findViewById(R.id.seek_bar_tool_tip_text);
        seekBar = (SeekBar) itemView.findViewById(R.id.location_radius_seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSeekBarToolTipValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mContext = context;
    }

    public void setData(Filter data) {
        if (data != null) {
            this.data = data;
            filterTitle.setText(data.displayName);
            // When the value changes, setProgress already fires onProgressChanged. The explicit
            // call below covers the case where the value is unchanged and no callback fires.
            seekBar.setProgress(data.getProgress());
            setSeekBarToolTipValue(data.getProgress());
        }
    }

    private void setSeekBarToolTipValue(int progress) {
        data.setProgress(progress);
        toolTip.setText(mContext.getString(R.string.seek_bar_tool_tip_default_value, progress));
        // Place the tooltip over the thumb once laid out; at the maximum it is shifted left to stay in view.
        seekBar.post(() -> {
            float leftThumb = seekBar.getThumb().getBounds().left;
            float value;
            // For example, with the thumb's left edge at 300px, a value below the maximum puts the
            // tooltip at 300 plus margin_2, and the maximum puts it at 300 minus margin_10.
            if (seekBar.getMax() == progress) {
                value = leftThumb - mContext.getResources().getDimension(R.dimen.margin_10);
            } else {
                value = leftThumb + mContext.getResources().getDimension(R.dimen.margin_2);
            }
            toolTip.setX(value);
        });
    }
}
