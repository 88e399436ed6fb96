/*
 * Shows a list of care-team rows, each a doctor (view types 1 and 4) or a location (view type 3),
 * and turns a tap on a row into the next scheduling step. Binding fills each row from its
 * ViewDatum: name, a specialty list or location type, an icon, and either a scheduling-type label
 * or a call strip. A tap copies the row into the shared AppointmentSchedulingFactory singleton
 * (doctor or location details, practice or provider ids, the time-slot request). It then asks
 * AppointmentUtils for the next screen and loads it through the controller from mCallBacks, or
 * hands doctor rows that are not from the care team to the FavDoctorItemCallback. The view type is
 * fixed at construction and steers both binding and clicks.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.careteam;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.intent.DialIntent;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.Doctor;
import com.galtalia.app.model.entities.scheduling.ViewDatum;
import com.galtalia.app.newfeature.appointments.AppointmentUtils;
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.FavDoctorItemCallback;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment;
import com.galtalia.app.util.CircleImageView;
import com.galtalia.app.util.Image;
import com.galtalia.app.util.StringsUtil;

import java.util.ArrayList;

public class CareTeamDoctorsAdapter extends RecyclerView.Adapter<CareTeamDoctorsAdapter.CareTeamHolder> {

    //--------------------------------------------------------------------------
    // Members variables.
    //--------------------------------------------------------------------------
    private       ArrayList<ViewDatum>     mItemArrayList;
    /**
     * Fixed for the adapter's life. It selects the row kind in both onBindViewHolder and the click
     * handler, and it is passed on to the factory's setDoctor and setLocation.
     */
    private       int                      mViewType;
    private       Context                  mContext;
    private final ScheduleAppointmentImpl  mCallBacks;
    /**
     * Set after construction through FavDocClickListner. The doctor click path calls it without a
     * null check, so it must be set before rows can be tapped.
     */
    private       FavDoctorItemCallback    mFavDoctorItemCallback;


    //--------------------------------------------------------------------------
    // Constructor.
    //--------------------------------------------------------------------------

    public CareTeamDoctorsAdapter(Context context,
                                  ArrayList<ViewDatum> itemArrayList, int viewType, ScheduleAppointmentImpl callBacks) {

        mItemArrayList = itemArrayList;
        mViewType = viewType;
        mContext = context;
        mCallBacks = callBacks;
    }

    /**
     * Must run before the list is shown; CareTeamViewHolder calls it right after building the
     * adapter.
     */
    public void FavDocClickListner(FavDoctorItemCallback favDoctorItemCallback) {
        this.mFavDoctorItemCallback = favDoctorItemCallback;
    }

    @NonNull
    @Override
    public CareTeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_care_team_doctors_row, parent, false);
        return new CareTeamHolder(view);
    }

    public void updateData(ArrayList<ViewDatum> itemArrayList) {
        // The old list is emptied in place before the new one is kept, so a caller still holding
        // the old list sees it empty. Passing the same list back keeps its contents.
        if (mItemArrayList != itemArrayList) {
            mItemArrayList.clear();
        }
        mItemArrayList = itemArrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CareTeamHolder holder, int position) {
        // Binding reads these values: view type 1, 3 or 4 sets the specialty text and icon, and
        // any other view type leaves spec null and the icon untouched.
        ViewDatum viewDatum = mItemArrayList.get(position);
        String spec = null;
        // View types 1 and 4 list doctors, view type 3 lists locations
        switch (mViewType) {
            case 1:
            case 4:
                // Joins the specialties with commas and then cuts the trailing separator. For
                // ["Cardiology", "Internal Medicine"] the builder holds "Cardiology, Internal
                // Medicine, " and the delete leaves "Cardiology, Internal Medicine". A null or
                // empty list leaves spec null, which clears the text.
                if ((null != viewDatum.getSpeciality()) && !viewDatum.getSpeciality().isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (String s : viewDatum.getSpeciality()) {
                        sb.append(s).append(", ");
                    }
                    sb.delete(sb.lastIndexOf(", "), sb.length());
                    spec = sb.toString();
                }
                // A doctor icon is built from the name and photo URL. A location icon goes through
                // Glide with a placeholder that is shown while loading and on error.
                new Image.ImageBuilder(mContext, viewDatum.getName(), viewDatum.getPhotoURL())
                        .setBorderColor(R.color.transparent_pure)
                        .setDrawableSize(Image.Size.SMALL)
                        .buildImage(holder.mIcon);
                break;
            case 3:
                spec = viewDatum.getType();
                Glide.with(mContext)
                        .load(viewDatum.getPhotoURL())
                        .placeholder(R.drawable.location_placeholder)
                        .error(R.drawable.location_placeholder)
                        .dontAnimate()
                        .into(holder.mIcon.getCircularImageViewWithBorder());
                break;

        }
        holder.mProviderName.setText(StringsUtil.fromHtml(viewDatum.getName()));
        holder.mSpeciality.setText(spec);
        holder.phoneNumber.setText(String.format("Call %s", StringsUtil.getFormattedNumber(viewDatum.getPhoneNumber())));
        // Holders are recycled, so every visibility is reset here before the scheduling type
        // decides. Without the reset, a phone row's hidden label could carry over into a reused
        // row.
        holder.phoneLayout.setVisibility(View.GONE);
        holder.mType.setVisibility(View.VISIBLE);
        holder.mTypeImage.setVisibility(View.VISIBLE);
        // A null lookup result hides both the label and its icon, and the call strip stays hidden
        // as well.
        SchedulingConstants.SchedulingType type = SchedulingConstants.SchedulingType.valueOf(viewDatum.getSchedulingType());
        if (type != null) {
            switch (type) {
                case VIA_PHONE:
                    holder.mType.setText(R.string.appt_avail_via_phone);
                    holder.mTypeImage.setImageResource(R.drawable.ic_call_svg);
                    // Only a single-select phone row swaps the label for the tappable call strip.
                    // A multi-select phone row keeps the "via phone" label.
                    if (!viewDatum.isMultiSelect()) {
                        holder.phoneLayout.setVisibility(View.VISIBLE);
                        holder.mType.setVisibility(View.GONE);
                        holder.mTypeImage.setVisibility(View.GONE);
                    }
                    break;
                case MESSAGE_REQUEST:
                    holder.mType.setText(R.string.appt_avail_via_msg_req);
                    holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg);
                    break;
                case ONLINE_SCHEDULING:
                // Unlisted types fall through to the online-scheduling label.
                default:
                    holder.mType.setText(R.string.online_scheduling_available);
                    holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg);
                    break;
            }
        } else {
            holder.mType.setVisibility(View.GONE);
            holder.mTypeImage.setVisibility(View.GONE);
        }
    }

    /**
     * @return number of items in list
     */
    @Override
    public int getItemCount() {
        return mItemArrayList.size();
    }

    /**
     * Packs a ConfirmationModel under the key "ConfirmAppointmentModel" for the reason-for-visit
     * screen. Each value comes from the factory singleton, which must already hold patient
     * details, a scheduling request and a time-slot request, because each is dereferenced. The
     * screen type is read from the time-slot request, so updateTimeSlotsRequest must run first.
     */
    private Bundle getConfirmationModel() {
        Bundle bundle = new Bundle();
        ConfirmationModel confirmationModel = new ConfirmationModel();
        confirmationModel.setUserName(AppointmentSchedulingFactory.getInstance().getmPatientDetails().getFirstName());
        confirmationModel.setmSelectedDoctor(AppointmentSchedulingFactory.getInstance().getmProviderDetails());
        confirmationModel.setmSchedulingRequest(AppointmentSchedulingFactory.getInstance().getSchedulingRequest());
        confirmationModel.setmSchedulingTypeScreen(AppointmentSchedulingFactory.getInstance().getTimeSlotRequest().getSchedulingTypeScreen());
        confirmationModel.setmAppointmentId(AppointmentSchedulingFactory.getInstance().getAppointmentId());
        confirmationModel.setmPatientDetailsId(AppointmentSchedulingFactory.getInstance().getSchedulingRequest().mProfileId);
        bundle.putParcelable("ConfirmAppointmentModel", confirmationModel);
        return bundle;
    }

    /**
     * The scheduling type passed on is always ONLINE_SCHEDULING, whatever the row's own type is.
     * The factory takes locationType before scheduleAppointmentWith, the reverse of this method's
     * parameter order.
     */
    private void updateTimeSlotsRequest(int schedulingTypeScreen,
                                        int scheduleAppointmentWith, int locationType) {
        AppointmentSchedulingFactory.getInstance().updateTimeSlotsRequest(
                schedulingTypeScreen, SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.getIndex(),
                locationType, scheduleAppointmentWith);
    }

    /**
     * Copies the row's provider fields into a fresh Doctor, which becomes the factory's provider
     * details and the input for choosing the next screen.
     */
    private Doctor getDoctorFromViewDatum(ViewDatum item) {
        Doctor doctor = new Doctor();
        doctor.setId(item.getProviderId());
        doctor.setProviderFullName(item.getName());
        doctor.setmSchedulingType(item.getSchedulingType());
        doctor.setSpeciality(item.getSpeciality());
        doctor.setPhotoURL(item.getPhotoURL());
        doctor.setMultiSelect(item.isMultiSelect());
        doctor.setPhoneNumber(item.getPhoneNumber());
        return doctor;
    }

    /**
     * Maps a location row onto an Address: the practice id becomes the master id and the row's
     * name becomes the master name.
     */
    private Address getAddressFromViewDatum(ViewDatum item) {
        Address address = new Address();
        address.setId(item.getAddressId());
        address.setMasterId(item.getPracticeId());
        address.setMasterName(item.getName());
        address.setSchedulingType(item.getSchedulingType());
        address.setLocationType(item.getLocationType());
        address.setMultiSelect(item.isMultiSelect());
        address.setPhoneNumber(item.getPhoneNumber());
        return address;
    }

    class CareTeamHolder extends RecyclerView.ViewHolder {
        private final TextView  phoneNumber;
        private final TextView  mType;
        private final ImageView mTypeImage;
        private final TextView  mProviderName;
        private final TextView  mSpeciality;
        private final CircleImageView mIcon;
        private final View            phoneLayout;

        CareTeamHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder whose row was removed, or is not yet laid out, has no position, so
                    // the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BaseFragment baseFragment;
                    Address address;
                    // View types 1 and 4 list doctors, the others list locations
                    if (mViewType == 1 || mViewType == 4) {
                        final ViewDatum item = mItemArrayList.get(getAdapterPosition());
                        AppointmentSchedulingFactory.getInstance().setDoctor(item.getProviderId(),
                                CareTeamDoctorsAdapter.this.mViewType);
                        Doctor doctor = getDoctorFromViewDatum(item);
                        AppointmentSchedulingFactory.getInstance().setProviderDetails(doctor);
                        // Only a single-select online doctor pins the practice and address up
                        // front. Other doctors leave those for a later step.
                        if (doctor.getmSchedulingType() == SchedulingConstants.SchedulingType.
                                ONLINE_SCHEDULING.getIndex() && !doctor.isMultiSelect()) {
                            AppointmentSchedulingFactory.getInstance()
                                    .setPracticeId(item.getPracticeId());
                            AppointmentSchedulingFactory.getInstance()
                                    .setPracticeAddressId(item.getAddressId());
                        }
                        baseFragment = AppointmentUtils.getNextSchedulingScreen(view.getContext(),
                                doctor, AppointmentSchedulingFactory.
                                        getInstance().getmPatientDetails(), true);
                        int scheduleAppointmentWith = item.getScheduleAppointmentWith();
                        // An online doctor who is not from the care team goes to the
                        // favorite-doctor callback with the chosen screen, which may be null.
                        // Every other case proceeds only when a next screen exists.
                        if (scheduleAppointmentWith != SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.getIndex() && doctor.getmSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.getIndex()) {
                            mFavDoctorItemCallback.favDoctorCall(item, baseFragment);
                        } else if (baseFragment != null) {
                            // The time-slot request is updated before getConfirmationModel runs,
                            // because that method reads the request's screen type.
                            updateTimeSlotsRequest(SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.getIndex(),
                                    scheduleAppointmentWith,
                                    SchedulingConstants.LocationType.EPIC.getIndex());
                            // For a care-team online doctor, the chosen screen is replaced by the
                            // reason-for-visit screen, and the start point is marked as the
                            // scheduling tab.
                            if (doctor.getmSchedulingType() == SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.getIndex() && scheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.getIndex()) {
                                AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB);
                                baseFragment = ReasonVisitTypeFragment.newInstance(getConfirmationModel());
                            }
                            mCallBacks.getController().loadFragment(baseFragment);
                        }
                    } else {
                        // Every view type other than 1 and 4 is handled as a location here.
                        final ViewDatum item = mItemArrayList.get(getAdapterPosition());
                        AppointmentSchedulingFactory.getInstance().setLocation(item.getPracticeId(),
                                item.getAddressId(), mViewType);
                        address = getAddressFromViewDatum(item);
                        AppointmentSchedulingFactory.getInstance().setPracticeDetails(address);
                        // Mirrors the doctor path: only a single-select online location pins the
                        // provider id.
                        if (address.getSchedulingType() == SchedulingConstants.SchedulingType.
                                ONLINE_SCHEDULING.getIndex() && !address.isMultiSelect()) {
                            AppointmentSchedulingFactory.getInstance()
                                    .setProviderId(item.getProviderId());
                        }
                        // The start point is set before the next screen is chosen, which reads it.
                        AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION);
                        baseFragment = AppointmentUtils.getNextSchedulingScreen(view.getContext(), address,
                                AppointmentSchedulingFactory.
                                        getInstance().getmPatientDetails(), true);
                        if (baseFragment != null) {
                            // Picks the time-slot screen from the location type. Lab services map
                            // to walk-in labs and care-now locations map to walk-in now. Any other
                            // location type keeps the online location screen.
                            int schedulingTypeScreen = SchedulingConstants.SchedulingTypeScreen.
                                    ONLINE_SCHEDULING_TYPE_LOCATION.getIndex();
                            if (address.getLocationType() == SchedulingConstants.LocationType.
                                    LAB_SERVICES.getIndex()) {
                                schedulingTypeScreen = SchedulingConstants.SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.getIndex();
                            } else if (address.getLocationType() == SchedulingConstants.LocationType.
                                    CARE_NOW.getIndex()) {
                                schedulingTypeScreen = SchedulingConstants.SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.getIndex();
                            }
                            updateTimeSlotsRequest(schedulingTypeScreen,
                                    SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_LOCATION.getIndex(),
                                    address.getLocationType());
                            // Logs the time-slot request before and after the fragment loads, so
                            // any change the load makes shows up in the log.
                            Log.e("tag", AppointmentSchedulingFactory.getInstance().getTimeSlotRequest() + "");
                            mCallBacks.getController().loadFragment(baseFragment);
                            Log.e("tag", AppointmentSchedulingFactory.getInstance().getTimeSlotRequest() + "");
                        }
                    }
                }
            });
            // The views are looked up after the row listener is attached. This is fine because the
            // listener reads the fields only when a tap happens.
            phoneLayout = itemView.findViewById(R.id.phone_layout);
            phoneNumber = itemView.findViewById(R.id.phone_number);
            phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the number of the row at the holder's current position, using the
                    // context of the call strip.
                    final ViewDatum item = mItemArrayList.get(getAdapterPosition());
                    String phoneNumber = item.getPhoneNumber();
                    phoneLayout.getContext().startActivity(new DialIntent(phoneNumber));
                }
            });
            mTypeImage = itemView.findViewById(R.id.scheduling_type_image);
            mType = itemView.findViewById(R.id.scheduling_type);
            mProviderName = itemView.findViewById(R.id.provider_name);
            mSpeciality = itemView.findViewById(R.id.speciality);
            mIcon = itemView.findViewById(R.id.icon);
        }
    }
}
