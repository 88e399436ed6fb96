/*
 * Connects the appointment-details screen's views to its nested layout bindings. The constructor
 * fills a sixteen-slot array of views and included bindings from the static tables. It passes
 * fourteen of them to the superclass and keeps the toolbar include and the root LinearLayout
 * itself. All methods share one long of dirty bits under this object's lock: nine observed
 * includes each set one bit, and invalidateAll sets a separate bit. executeBindings takes and
 * clears those bits, then runs each include's pending bindings; lifecycle owner, invalidation and
 * pending-binding checks are passed on to the same ten includes.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentAppointmentDetailsBindingImpl extends FragmentAppointmentDetailsBinding  {

    /**
     * Tells mapBindings which include tags sit under which parent slot: each setIncludes call
     * gives the parent's index in the bindings array, the include tag names, the slots their
     * bindings land in and their layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the array length passed to mapBindings; the constructor casts slots 0
        // to 2 as the root LinearLayout, the CoordinatorLayout container and the topContainer
        // LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Under the root view at slot 0, the toolbar include lands in slot 3, which becomes
        // mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"view_small_toolbar"},
            new int[] {3},
            new int[] {com.galtalia.app.R.layout.view_small_toolbar});
        // Under the container at slot 1, the check-in and questionnaire-button includes fill slots
        // 11 and 12.
        sIncludes.setIncludes(1, 
            new String[] {"view_e_checkin_now", "view_questionnaire_btn"},
            new int[] {11, 12},
            new int[] {com.galtalia.app.R.layout.view_e_checkin_now,
                com.galtalia.app.R.layout.view_questionnaire_btn});
        // Under topContainer at slot 2, the seven includes fill slots 4 through 10 in the order of
        // the names, so view_success_pop_up is slot 4 and view_answer_questionnaire is slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"view_success_pop_up", "view_appointment_detail_header", "view_appointment_info", "view_appointment_location_info", "view_cancel_appointment", "view_cancel_reschedule_appointment", "view_answer_questionnaire"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.galtalia.app.R.layout.view_success_pop_up,
                com.galtalia.app.R.layout.view_appointment_detail_header,
                com.galtalia.app.R.layout.view_appointment_info,
                com.galtalia.app.R.layout.view_appointment_location_info,
                com.galtalia.app.R.layout.view_cancel_appointment,
                com.galtalia.app.R.layout.view_cancel_reschedule_appointment,
                com.galtalia.app.R.layout.view_answer_questionnaire});
        // These views are found by resource id rather than by include tag; their slots 13 to 15
        // follow the last include slot, and the constructor casts them as NestedScrollView,
        // LinearLayout and GenericLoadingScreen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.button_video_visit, 14);
        sViewsWithIds.put(R.id.generic_loading_screen, 15);
    }
    /**
     * The toolbar include is held privately and is not one of the nine observed local fields, so
     * it never sets a dirty bit, yet it is still invalidated, checked and executed with the other
     * includes.
     */
    @Nullable
    private final com.galtalia.app.databinding.ViewSmallToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array by walking root with the two static tables; the
        // private constructor then only casts entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per observed include, matching the nine cases of
        // onFieldChange and dirty bits 0 to 8. Arguments must follow the superclass constructor's
        // order, and each cast relies on the slots declared in the static block, so moving an
        // include or id changes which index must be read here.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galtalia.app.databinding.ViewAnswerQuestionnaireBinding) bindings[10]
            , (com.galtalia.app.databinding.ViewAppointmentDetailHeaderBinding) bindings[5]
            , (com.galtalia.app.databinding.ViewAppointmentInfoBinding) bindings[6]
            , (com.galtalia.app.databinding.ViewAppointmentLocationInfoBinding) bindings[7]
            , (com.galtalia.app.databinding.ViewCancelAppointmentBinding) bindings[8]
            , (com.galtalia.app.databinding.ViewCancelRescheduleAppointmentBinding) bindings[9]
            , (com.galtalia.app.databinding.ViewECheckinNowBinding) bindings[11]
            , (com.galtalia.app.databinding.ViewQuestionnaireBtnBinding) bindings[12]
            , (com.galtalia.app.databinding.ViewSuccessPopUpBinding) bindings[4]
            );
        // Clears the tag that let mapBindings place this view in its slot; container, the root
        // LinearLayout and topContainer get this call, the id-mapped views do not.
        this.container.setTag(null);
        this.mboundView0 = (com.galtalia.app.databinding.ViewSmallToolbarBinding) bindings[3];
        // Registers the toolbar binding as contained by this one, tying it to this parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.topContainer.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences all ten
        // includes; it replaces the all-ones initial value of mDirtyFlags with 0x200 and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 9 (0x200), which no include callback uses, so a full invalidation
                // stays distinct from one include changing; for example, a later change in
                // viewAppointmentInfo makes the flags 0x204 until executeBindings clears them.
                mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        viewSuccess.invalidateAll();
        viewAppointmentDetailHeader.invalidateAll();
        viewAppointmentInfo.invalidateAll();
        viewAppointmentLocationInfo.invalidateAll();
        viewCancelAppointment.invalidateAll();
        viewCancelRescheduleAppointment.invalidateAll();
        viewAnswerQuestionnaire.invalidateAll();
        viewECheckinNow.invalidateAll();
        viewQuestionnaire.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work; the lock is released before the includes are asked,
            // in the same order as invalidateAll, stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (viewSuccess.hasPendingBindings()) {
            return true;
        }
        if (viewAppointmentDetailHeader.hasPendingBindings()) {
            return true;
        }
        if (viewAppointmentInfo.hasPendingBindings()) {
            return true;
        }
        if (viewAppointmentLocationInfo.hasPendingBindings()) {
            return true;
        }
        if (viewCancelAppointment.hasPendingBindings()) {
            return true;
        }
        if (viewCancelRescheduleAppointment.hasPendingBindings()) {
            return true;
        }
        if (viewAnswerQuestionnaire.hasPendingBindings()) {
            return true;
        }
        if (viewECheckinNow.hasPendingBindings()) {
            return true;
        }
        if (viewQuestionnaire.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId returns true and nothing is stored; the class has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Superclass first, then the same owner goes to each of the ten includes so their
        // observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        viewSuccess.setLifecycleOwner(lifecycleOwner);
        viewAppointmentDetailHeader.setLifecycleOwner(lifecycleOwner);
        viewAppointmentInfo.setLifecycleOwner(lifecycleOwner);
        viewAppointmentLocationInfo.setLifecycleOwner(lifecycleOwner);
        viewCancelAppointment.setLifecycleOwner(lifecycleOwner);
        viewCancelRescheduleAppointment.setLifecycleOwner(lifecycleOwner);
        viewAnswerQuestionnaire.setLifecycleOwner(lifecycleOwner);
        viewECheckinNow.setLifecycleOwner(lifecycleOwner);
        viewQuestionnaire.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 8 picks the include, and its handler sets bit 1 << localFieldId; for
        // example, 3 is viewCancelAppointment and gives 0x8, while any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSuccess((com.galtalia.app.databinding.ViewSuccessPopUpBinding) object, fieldId);
            case 1 :
                return onChangeViewECheckinNow((com.galtalia.app.databinding.ViewECheckinNowBinding) object, fieldId);
            case 2 :
                return onChangeViewAppointmentInfo((com.galtalia.app.databinding.ViewAppointmentInfoBinding) object, fieldId);
            case 3 :
                return onChangeViewCancelAppointment((com.galtalia.app.databinding.ViewCancelAppointmentBinding) object, fieldId);
            case 4 :
                return onChangeViewCancelRescheduleAppointment((com.galtalia.app.databinding.ViewCancelRescheduleAppointmentBinding) object, fieldId);
            case 5 :
                return onChangeViewQuestionnaire((com.galtalia.app.databinding.ViewQuestionnaireBtnBinding) object, fieldId);
            case 6 :
                return onChangeViewAnswerQuestionnaire((com.galtalia.app.databinding.ViewAnswerQuestionnaireBinding) object, fieldId);
            case 7 :
                return onChangeViewAppointmentDetailHeader((com.galtalia.app.databinding.ViewAppointmentDetailHeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewAppointmentLocationInfo((com.galtalia.app.databinding.ViewAppointmentLocationInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSuccess(com.galtalia.app.databinding.ViewSuccessPopUpBinding ViewSuccess, int fieldId) {
        // Only fieldId 0 marks the include as changed; any other fieldId returns false and leaves
        // the flags untouched, and the eight handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other includes until executeBindings clears
                    // them all together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewECheckinNow(com.galtalia.app.databinding.ViewECheckinNowBinding ViewECheckinNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAppointmentInfo(com.galtalia.app.databinding.ViewAppointmentInfoBinding ViewAppointmentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCancelAppointment(com.galtalia.app.databinding.ViewCancelAppointmentBinding ViewCancelAppointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCancelRescheduleAppointment(com.galtalia.app.databinding.ViewCancelRescheduleAppointmentBinding ViewCancelRescheduleAppointment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewQuestionnaire(com.galtalia.app.databinding.ViewQuestionnaireBtnBinding ViewQuestionnaire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAnswerQuestionnaire(com.galtalia.app.databinding.ViewAnswerQuestionnaireBinding ViewAnswerQuestionnaire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAppointmentDetailHeader(com.galtalia.app.databinding.ViewAppointmentDetailHeaderBinding ViewAppointmentDetailHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAppointmentLocationInfo(com.galtalia.app.databinding.ViewAppointmentLocationInfoBinding ViewAppointmentLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change reported while the includes
        // execute sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include executes its own pending bindings in turn, in the same order as
        // invalidateAll.
        executeBindingsOn(mboundView0);
        executeBindingsOn(viewSuccess);
        executeBindingsOn(viewAppointmentDetailHeader);
        executeBindingsOn(viewAppointmentInfo);
        executeBindingsOn(viewAppointmentLocationInfo);
        executeBindingsOn(viewCancelAppointment);
        executeBindingsOn(viewCancelRescheduleAppointment);
        executeBindingsOn(viewAnswerQuestionnaire);
        executeBindingsOn(viewECheckinNow);
        executeBindingsOn(viewQuestionnaire);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSuccess
        flag 1 (0x2L): viewECheckinNow
        flag 2 (0x4L): viewAppointmentInfo
        flag 3 (0x8L): viewCancelAppointment
        flag 4 (0x10L): viewCancelRescheduleAppointment
        flag 5 (0x20L): viewQuestionnaire
        flag 6 (0x40L): viewAnswerQuestionnaire
        flag 7 (0x80L): viewAppointmentDetailHeader
        flag 8 (0x100L): viewAppointmentLocationInfo
        flag 9 (0x200L): null
    flag mapping end*/
}
