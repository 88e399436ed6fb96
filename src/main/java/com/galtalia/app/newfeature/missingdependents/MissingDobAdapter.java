/*
 * Lists people from the profile list, one row per person, and shows each row's chosen date of
 * birth and gender from the MissingDetailRequest at the same index. Row taps go to the presenter
 * with the row position. The activity later calls updateGender or updateDob, which write into that
 * request, rebind all rows and schedule a delayed check. The check enables Continue only when
 * every request has both values. getMissingDetailRequests returns the same list instance that
 * these updates change, so a submit sends the current choices.
 */
package com.galtalia.app.newfeature.missingdependents;

import android.content.Context;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.databinding.ViewMissingDob2Binding;
import com.galtalia.app.model.entities.MissingDetailRequest;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.KeyboardUtil;
import com.galtalia.app.util.StringsUtil;
import com.tsongkha.spinnerdatepicker.DateUtils;

import java.util.Date;
import java.util.List;

public class MissingDobAdapter extends
    BindingAdapter<ViewMissingDob2Binding, ProfileDetails> {

    /**
     * Delay in milliseconds before the completeness check; updates within this window collapse
     * into one check because each update removes the pending one first.
     */
    private static final int DELAY_MILLIS = 100;
    /**
     * Holds the profile list passed to the constructor as is; getItemAt and getItemCount read it.
     */
    private List<ProfileDetails> mFilteredProfileDetailList;
    /**
     * Must have at least as many entries as the profile list, since rows read it with
     * get(position).
     */
    private List<MissingDetailRequest> mMissingDetailRequests;
    private Context mContext;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    private Handler mHandler = new Handler();
    private MissingDobPresenter mMissingDobPresenter;
    /**
     * Continue is enabled only if no request has a blank date or gender. For example, with two
     * requests where the second has no gender, the loop stops at it and passes false. An empty
     * list leaves enableContinue true.
     */
    private Runnable mRunnable = () -> {
        boolean enableContinue = true;
        for (MissingDetailRequest missingDetailRequest : mMissingDetailRequests) {
            if (StringsUtil.isBlank(missingDetailRequest.getDateOfBirth()) || StringsUtil
                .isBlank(missingDetailRequest.getGender())) {
                enableContinue = false;
                break;
            }
        }
        if (mMissingDobPresenter != null) {
            mMissingDobPresenter.toggleContinueButton(enableContinue);
        }
    };

    public MissingDobAdapter(MissingDobPresenter missingDobPresenter, Context context,
        @NonNull List<ProfileDetails> profileDetailList,
        List<MissingDetailRequest> missingDetailRequests) {
        super(R.layout.view_missing_dob2, null);
        mFilteredProfileDetailList = profileDetailList;
        mContext = context;
        mMissingDetailRequests = missingDetailRequests;
        mMissingDobPresenter = missingDobPresenter;
    }

    @Override
    protected void updateBinding(ViewMissingDob2Binding binding,
        final ProfileDetails item, final int position) {
        binding.userName.setText(
            String.format("%s %s", item.getFirstName(), item.getLastName()));

        binding.selectDob.setVisibility(View.VISIBLE);
        binding.selectGender.setVisibility(View.VISIBLE);

        // Blank values set empty text explicitly so a reused row view does not keep text from
        // another person.
        if (!StringsUtil.isBlank(mMissingDetailRequests.get(position).getDateOfBirth())) {
            binding.selectDob
                .setText(mMissingDetailRequests.get(position).getDateOfBirth());
        } else {
            binding.selectDob.setText("");
        }

        if (!StringsUtil.isBlank(mMissingDetailRequests.get(position).getGender())) {
            binding.selectGender
                .setText(mMissingDetailRequests.get(position).getGender());
        } else {
            binding.selectGender.setText("");
        }

        // Each listener captures the position it was bound with; notifyDataSetChanged rebinds
        // every row, so the captured positions are refreshed after each update.
        binding.selectGender.setOnClickListener(view -> {
            KeyboardUtil.closeKeyboard(binding.selectGender);
            mMissingDobPresenter.selectGender(position);
        });

        binding.selectDob.setOnClickListener(view -> {
            KeyboardUtil.closeKeyboard(binding.selectDob);
            // Sends the row's current text so the date picker can open on the value already
            // chosen.
            mMissingDobPresenter
                .selectDob(binding.selectDob.getText().toString(), position);
        });

    }

    @Override
    protected ProfileDetails getItemAt(int position) {
        return this.mFilteredProfileDetailList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mFilteredProfileDetailList.size();
    }

    List<MissingDetailRequest> getMissingDetailRequests() {
        return mMissingDetailRequests;
    }

    /**
     * position must be a valid index into the request list.
     */
    void updateGender(final int position, final String gender) {
        mMissingDetailRequests.get(position).setGender(gender);
        notifyDataSetChanged();
        // Removing before posting keeps only one pending check.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, DELAY_MILLIS);
    }

    public void updateDob(int position, String item) {
        // Parses the picker's string into a Date and formats it again with DateUtil, so the stored
        // date of birth uses DateUtil's format.
        Date editDobDate = DateUtil.formatDateStringToDate(item);
        String finalSelectedTime = DateUtil.formatDate(editDobDate);
        Time today = new Time(Time.getCurrentTimezone());

        long dobTime = editDobDate.getTime();
        long nowTime = new Date().getTime();

        // The day count between the chosen date and now is computed by the library's
        // getDayDifference. A value of 1 or more is accepted; for example, a result of 0 goes to
        // the else branch.
        int dayDifference = DateUtils.getDayDifference(today, dobTime, nowTime);
        if (dayDifference >= 1) {
            mMissingDetailRequests.get(position).setDateOfBirth(finalSelectedTime);
            notifyDataSetChanged();
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, DELAY_MILLIS);
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.error_dob_current),
                Toast.LENGTH_LONG).show();
        }
    }
}
