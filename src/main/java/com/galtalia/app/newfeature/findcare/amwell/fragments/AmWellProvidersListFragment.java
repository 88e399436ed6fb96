/*
 * Shows a two-column grid of telehealth providers for one US state, picked from the device
 * location, from a state the user chose earlier, or from a fixed default. On fresh creation,
 * `onViewCreated` reads the location cached by `AmWellFragmentController`. With a location,
 * `mPresenter` resolves an address. Without one, `updateState` publishes the state on `RxBus`, and
 * either updates the consumer's enrollment through `mWellStatesPresenter` or asks `mPresenter` for
 * the provider list. Providers come back through `showProviders`, which filters them and binds the
 * grid. `currentLocation` is shared state: while it is null, a state-click event on the bus opens
 * the state picker, whose result re-enters through `onActivityResult`.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Appointment;
import com.google.android.gms.common.util.ArrayUtils;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.baseui.fragment.BaseFragment;
import com.galtalia.app.databinding.FragmentAmWellProvidersListBinding;
import com.galtalia.app.intent.AmWellInitiateProcessFactory;
import com.galtalia.app.intent.AmWellStatesIntent;
import com.galtalia.app.intent.AmwellDependentIntent;
import com.galtalia.app.model.event.AmWellProviderStateClickEvent;
import com.galtalia.app.model.event.AmWellProviderStateEvent;
import com.galtalia.app.model.event.LocationUpdateEvent;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.amwell.AmWellFragmentController;
import com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesView;
import com.galtalia.app.newfeature.findcare.amwell.adapters.AmWellProviderListAdapter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AwProvidersListView;
import com.galtalia.app.newfeature.findcare.amwell.providerdetail.AmWellProviderDetailFragment;
import com.galtalia.app.newfeature.findcare.root.FindCareFragmentController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import org.jetbrains.annotations.NotNull;

public class AmWellProvidersListFragment extends BaseFragment
        implements AwProvidersListView, AmWellStatesView {
    public static final String TAG = "AmWellProvidersListFragment";
    /**
     * Used in two ways: to publish state-name events and to listen for state-click events.
     */
    @Inject
    RxBus mRxBus;
    @Inject
    AmWellProvidersListPresenter mPresenter;
    @Inject
    AmWellStatesPresenter mWellStatesPresenter;
    private FragmentAmWellProvidersListBinding mBinding;
    /**
     * Set in `onAttach`; the refresh gesture uses it to ask the host for a new location.
     */
    private DashboardCallback mCallback;
    /**
     * Null means no location is known, so the state comes from the user or the default. Only in
     * that case does a state-click event open the picker.
     */
    private Location currentLocation;
/**
 * Guards the dependents screen so it opens at most once per fragment instance, even when the list
 * is shown many times.
 */
private boolean isDependentChecked;
    /**
     * Kept so `onDestroyView` can drop the bus listener that `onCreateContentView` adds each time
     * the view is built.
     */
    private Subscription mStateClickSubscription;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement `DashboardCallback`; any other context makes this cast
        // throw `ClassCastException`.
        mCallback = (DashboardCallback) context;
    }

    public static AmWellProvidersListFragment newInstance() {
        return new AmWellProvidersListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before `onCreateContentView` touches the presenters and the bus,
        // which would otherwise still be null.
        GaltaLiaApplication.getAppComponent(getActivity()).inject(this);

    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both presenters are attached before any request starts, so their callbacks have a view
        // to reach.
        mPresenter.attachView(this);
        mWellStatesPresenter.attachView(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_am_well_providers_list, container, false);
        // The swipe spinner is stopped at once, and the full-screen loader takes over. The new
        // position reaches this fragment later through `locationUpdateEvent`.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            mCallback.refreshCurrentLocation();
            showLoading();
        });
        mStateClickSubscription = mRxBus.toObserverable()
                .subscribe(event -> {
                    // Every bus event passes through here, but only a state click is acted on, and
                    // only while no location is known.
                    if (event instanceof AmWellProviderStateClickEvent && currentLocation == null) {
                        if (getContext() != null) {
                            // The chosen `State` comes back in `onActivityResult` under the same
                            // request code.
                            startActivityForResult(new AmWellStatesIntent(getContext()), AmWellStatesIntent.AM_WELL_STATE_REQUEST_CODE);
                        }
                    }
                });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops listeners from piling up. Without it, each view rebuild would
        // add one more, and one click could launch the picker several times.
        if (mStateClickSubscription != null) {
            mStateClickSubscription.unsubscribe();
            mStateClickSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation; when state is restored, the list is not reloaded from the
        // controller's location.
        if (savedInstanceState == null) {
            doSomethingOnLocation(AmWellFragmentController.getController().getCurrentLocation());
        }
    }

    @Override
    protected void locationUpdateEvent(LocationUpdateEvent event) {
        super.locationUpdateEvent(event);
        if (event != null)
            this.currentLocation = event.getLocation();
        if (FindCareFragmentController.getController().getCurrentFragment() instanceof FindCareFragment) {
                if (((FindCareFragment) FindCareFragmentController.getController().getCurrentFragment()).getCurrentPos() == 2) {
                    boolean isProvidersListCurrent = AmWellFragmentController.getController().getCurrentFragment() instanceof AmWellProvidersListFragment;
                    if (event != null&& isProvidersListCurrent)
                        doSomethingOnLocation(event.getLocation());
                }
            }

    }

    /**
     * Resolves which state to use. With a location, the presenter works from the address. Without
     * one, the saved selection is used if non-empty, otherwise the literal "Pennsylvania".
     */
    private void doSomethingOnLocation(Location location) {
        currentLocation = location;
        if (currentLocation != null) {
            mPresenter.getAddress(currentLocation);
        } else {
            if (TextUtils.isEmpty(mWellStatesPresenter.getSelectedAmWellState())) {
                updateState("Pennsylvania");
            } else {
                updateState(mWellStatesPresenter.getSelectedAmWellState());
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. A cancelled picker changes nothing, and `data` is read
        // without a null check.
        if (requestCode == AmWellStatesIntent.AM_WELL_STATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            doSomethingOnStateUpdate((State) data.getParcelableExtra("KEY_AMWELL_STATE"));
        }
    }

    /**
     * When no consumer is loaded the chosen state is dropped. Nothing is saved, published or
     * fetched.
     */
    private void doSomethingOnStateUpdate(@NotNull State state) {
        if (mWellStatesPresenter.getConsumer() != null) {
            mWellStatesPresenter.setSelectedAmWellState(state.getName());
            mRxBus.send(new AmWellProviderStateEvent(state.getName(), 0));
            mPresenter.getProvidersList(state);
        }

    }

    /**
     * Reads the consumer without a null check, so it must only be called after a consumer is
     * loaded.
     */
    public void makeStateViewVisible() {
        Consumer consumer = mWellStatesPresenter.getConsumer();
        State legalRes = consumer.getLegalResidence();
        mRxBus.send(new AmWellProviderStateEvent(legalRes.getName(), 0));
    }

    @Override
    public void updateState(@Nullable String userChosenState) {
        if (!TextUtils.isEmpty(userChosenState)) {
            mRxBus.send(new AmWellProviderStateEvent(userChosenState, 0));
            boolean isLegalresidence = false;
            Consumer consumer = mWellStatesPresenter.getConsumer();
            if (consumer != null) {
                State legalResidence = consumer.getLegalResidence();
                if (!legalResidence.getName().equalsIgnoreCase(userChosenState)) {
                    List<State> validEnrollmentLocations = mWellStatesPresenter.getValidEnrollmentLocations();
                    for (int i = 0; i < validEnrollmentLocations.size(); i++) {
                        State enlme = validEnrollmentLocations.get(i);
                        if (enlme.getName().equalsIgnoreCase(userChosenState)) {
                            isLegalresidence = true;
                            mWellStatesPresenter.updateConsumerDetails(enlme);
                            break;
                        }
                    }
                    if (!isLegalresidence)
                        mPresenter.getProvidersList(consumer.getLegalResidence());
                } else {
                    mPresenter.getProvidersList(consumer.getLegalResidence());
                }
            }
        }
    }

    @Override
    public Context getAppContextFromView() {
        return getActivity();
    }

    @Override
    public void hideLoading() {
        unblockScreenNavigation();
        mBinding.genericLoadingScreen.stop();
    }

    @Override
    public void showLoading() {
        blockScreenNavigation();
        mBinding.genericLoadingScreen.start();
    }

    @Override
    public void showProviders(List<ProviderInfo> providerInfos) {
        // Assumes a consumer is loaded; its legal residence decides which provider group is shown.
        State consumerState = mWellStatesPresenter.getConsumer().getLegalResidence();
        // The preference string is split on commas only, and `ArrayUtils.contains` compares with
        // `equals`, so a state name must match an entry exactly, including case and spaces.
        boolean contains = ArrayUtils.contains(mGeneralPreferenceHelper2.getStateRestrictionForSLUHNProvidersForVV().split(","), consumerState.getName());
        List<ProviderInfo> ntnProviders = new ArrayList<>();
        List<ProviderInfo> nonNtnProviders = new ArrayList<>();
        List<ProviderInfo> providersToShow = new ArrayList<>();
        // Providers whose visibility is "OFFLINE" (in any case) are dropped. The rest are split by
        // `isNTN`. Example: restriction list "A,B", consumer state "B", and 3 online non-NTN
        // providers: those 3 are shown. If there are none, the NTN group is shown instead.
        try {
            for (ProviderInfo item : providerInfos) {
                String providerVisibility = item.getVisibility();
                if (item.isNTN() && !"OFFLINE".equalsIgnoreCase(providerVisibility)) {
                    ntnProviders.add(item);

                }
                if (!item.isNTN() && !"OFFLINE".equalsIgnoreCase(providerVisibility)) {
                    nonNtnProviders.add(item);

                }
            }

            if (contains && !nonNtnProviders.isEmpty()) {
                providersToShow = nonNtnProviders;
            } else {
                providersToShow = ntnProviders;
            }
        }catch (Exception e){
            e.getMessage();
        }
        // The adapter is still rebuilt when the list is empty, so an earlier list is always
        // replaced.
        if (providersToShow.isEmpty()) {
            mBinding.noDoctors.setVisibility(View.VISIBLE);
        } else {
            mBinding.noDoctors.setVisibility(View.GONE);
        }
        // A tap stores the provider and the current consumer in the shared factory instance before
        // the detail screen is pushed through `FindCareFragmentController`.
        final AmWellProviderListAdapter adapter = new AmWellProviderListAdapter(providersToShow, (position, providerInfo) -> {
            AmWellInitiateProcessFactory.getAmWellFactoryInstance().setData(providerInfo, mWellStatesPresenter.getConsumer());
            FindCareFragmentController.getController().loadFragment(AmWellProviderDetailFragment.newInstance());
        }) {
            @Override
            protected void loadProviderImage(ProviderInfo providerInfo, ImageView providerImage) {
                mPresenter.loadProviderImage(providerInfo, providerImage);
            }
        };
        mBinding.doctors.setAdapter(adapter);
        mBinding.doctors.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Appointments are requested again every time a provider list is shown.
        mPresenter.getAppointments();
        if (AmwellDependentIntent.allowCreateDependentsScreen() && !isDependentChecked){
            isDependentChecked = true;
            startActivity(new AmwellDependentIntent(getContext()));
        }
    }

    @Override
    public void setScheduledAppointments(List<Appointment> appointments) {

    }

    @Override
    public void onConsumerUpdate(@NotNull State state) {
        // The list is fetched again for the state named in the consumer update.
        mPresenter.getProvidersList(state);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_amwell_provider_list);
    }
}
