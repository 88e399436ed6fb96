/*
 * Builds the Get Ready section for one appointment and relays the events its item view models
 * raise to a single attached listener. refresh first checks hasDisplayableItem, then publishes a
 * header through stateObservable and hands the appointment's configuration to itemList. itemList
 * makes one entry per configured item and wires each shown view model back to this coordinator.
 * Events from those view models arrive through the listener interfaces this class implements and
 * go on to the FutureDetailListener, or are dropped while none is attached. The constructor sets
 * itemList's back-reference before any refresh can use it.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEListObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.common.header.HeaderState;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.CustomFeatureParameter;
import epic.mychart.android.library.springboard.FeatureParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Get Ready items of an appointment and forwards the events of their view models to the attached listener.
 */
public class FutureDetailCoordinator implements FutureDetailPresenter, EcheckinViewModel.Listener, ConfirmationViewModel.Listener, CopayViewModel.Listener, ContextualFdiLinks.FdiLinksListener, VisitGuideCard.VisitGuideListener {

    /**
     * Starts null and is set only by refresh once at least one item would show, so a refresh with
     * nothing to show leaves the previous header in place.
     */
    @NonNull
    public final PEChangeObservable<HeaderState> stateObservable = new PEChangeObservable<>(null);
    /**
     * Rebuilt or rebound in place by refresh; its coordinator field is set to this instance in the
     * constructor.
     */
    @NonNull
    public final ItemList itemList = new ItemList();

    /**
     * Returns true if the appointment would show at least one Get Ready item.
     *
     * @param appointmentSelection Appointment selection containing an appointment and flag state.
     */
    public static boolean hasDisplayableItem(@NonNull AppointmentSelection appointmentSelection) {
        // Builds a fresh configuration from the selection and stops at the first item whose
        // shouldDisplayItem accepts the appointment and flag state. An empty ordered list gives
        // false. A new AppointmentContext is made for each item checked, each one built from the
        // same appointment and flag.
        GetReadyConfiguration getReadyParams = GetReadyConfiguration.displayConfigurationForAppointment(appointmentSelection.appointment);
        List<GetReadyItem> orderedItems = getReadyParams.getOrderedGetReadyItems();
        for (GetReadyItem item : orderedItems) {
            if (item.shouldDisplayItem(new AppointmentContext(appointmentSelection.appointment, appointmentSelection.isFlagged()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Implement this to be notified of item events.
     */
    public interface FutureDetailListener {
        /**
         * Each callback matches a coordinator method with the same signature. The exception is
         * custom feature selections, which reach onFeatureSelected with their parameters copied
         * into a FeatureParameter list.
         */
        void onAppointmentChanged(@NonNull Appointment appointment);

        void onAppointmentSelected(@NonNull Appointment appointment);

        void onAppointmentCancelled(@NonNull Appointment appointment);

        void onAppointmentRescheduled(@NonNull Appointment appointment);

        void onAppointmentConfirmed(@NonNull Appointment appointment);

        void onAppointmentEvent(@NonNull Appointment appointment);

        void onEmpty();

        void onItemAction(@NonNull Appointment appointment, @NonNull CopayViewModel.VisitLinkType itemActionArgs);

        void onItemError(@Nullable ServiceError error, @NonNull Appointment appointment);

        void onFeatureSelected(@NonNull CustomFeature feature, @Nullable List<FeatureParameter> params);

        void onOrganizationSelected(@NonNull String providerSer, @Nullable OrganizationInfo orgInfo);

        void onDataRefresh();
    }

    /**
     * Null until attachListener receives a FutureDetailListener. Every forwarding method checks it
     * and drops the event while it is null.
     */
    @Nullable
    private FutureDetailListener listener;

    public FutureDetailCoordinator() {
        itemList.coordinator = this;
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Objects that do not implement FutureDetailListener are ignored and leave any earlier
        // listener in place; passing null therefore does not detach the current one.
        if(listener instanceof FutureDetailListener) {
            this.listener = (FutureDetailListener)listener;
        }
    }

    @Override
    public void onAppointmentChanged(@NonNull Appointment appointment) {
        if(listener != null) {
            listener.onAppointmentChanged(appointment);
        }
    }

    @Override
    public void onAppointmentSelected(@NonNull Appointment appointment) {
        if(listener != null) {
            listener.onAppointmentSelected(appointment);
        }
    }

    @Override
    public void onAppointmentCancelled(@NonNull Appointment appointment) {
        if(listener != null) {
            listener.onAppointmentCancelled(appointment);
        }
    }

    @Override
    public void onAppointmentRescheduled(@NonNull Appointment appointment) {
        if(listener != null) {
            listener.onAppointmentRescheduled(appointment);
        }
    }

    @Override
    public void onAppointmentConfirmed(@NonNull Appointment appointment) {
        if(listener != null) {
            listener.onAppointmentConfirmed(appointment);
        }
    }

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection) {
        // Returns before touching the header or the items when nothing would show, so observers
        // keep the previous header and list.
        if(!hasDisplayableItem(appointmentSelection)) {
            return;
        }
        boolean isWaitListEntry = appointmentSelection.appointment.isWaitListEntry();
        // GetReadySectionHeader gets this coordinator and the wait-list flag, and the
        // DurationFormatter wraps it so the header text is produced from it when requested.
        DisplayText.DurationFormatter headerTitle = new DisplayText.DurationFormatter(new GetReadySectionHeader(this, isWaitListEntry));
        stateObservable.setValue(new HeaderState(headerTitle));
        // The configuration is fetched again here instead of reusing the one from
        // hasDisplayableItem. rebuildItems compares configurations by reference, so a full rebuild
        // versus a rebind depends on whether this call returns the same instance as the previous
        // refresh.
        itemList.rebuildItems(
                GetReadyConfiguration.displayConfigurationForAppointment(appointmentSelection.appointment),
                new AppointmentContext(appointmentSelection.appointment, appointmentSelection.isFlagged())
        );
    }

    @Override
    public void onAppointmentEvent(@NonNull Appointment appointment) {
        if(listener != null) {
            listener.onAppointmentEvent(appointment);
        }
    }

    @Override
    public void onEmpty() {
        if(listener != null) {
            listener.onEmpty();
        }
    }

    @Override
    public void onItemAction(@NonNull Appointment appointment, CopayViewModel.VisitLinkType itemActionArgs) {
        if(listener != null) {
            listener.onItemAction(appointment, itemActionArgs);
        }
    }

    @Override
    public void onItemError(@Nullable ServiceError error, @NonNull Appointment appointment) {
        if(listener != null) {
            listener.onItemError(error, appointment);
        }
    }

    @Override
    public void onFeatureSelected(@NonNull CustomFeature feature, @Nullable List<FeatureParameter> params) {
        if(listener != null) {
            listener.onFeatureSelected(feature, params);
        }
    }

    @Override
    public void onOrganizationSelected(@NonNull String providerSer, @Nullable OrganizationInfo orgInfo) {
        if(listener != null) {
            listener.onOrganizationSelected(providerSer, orgInfo);
        }
    }

    @Override
    public void onDataRefresh() {
        if(listener != null) {
            listener.onDataRefresh();
        }
    }

    /**
     * Holds a list of FutureDetailItemViewModels and the GetReadyItem they represent. This is required since a
     * ViewModel may not be instantiated if the underlying GetReadyItem is not in use.
     */
    @Override
    public void onVisitGuideClicked() {
        // A visit guide click reaches the listener as a data refresh request.
        onDataRefresh();
    }

    @Override
    public void onCustomFeatureSelected(@NonNull CustomFeature feature, @Nullable List<CustomFeatureParameter> params) {
        // The parameters are copied into a new FeatureParameter list to fit the listener's
        // signature; a null list stays null.
        onFeatureSelected(feature, params == null ? null : new ArrayList<FeatureParameter>(params));
    }

    /**
     * Keeps one entry per item of the current configuration, in configuration order and including
     * hidden items. Positions therefore stay fixed, and a hidden item can later gain a view model
     * at the same index.
     */
    public static class ItemList {

        /**
         * Holds the {@link GetReadyItem} and a nullable {@link FutureDetailItemViewModel} if this item should show
         * for the appointment.
         */
        public static class ItemEntry {
            @NonNull
            public final GetReadyItem item;
            /**
             * Null exactly when the item was not to be shown at the last rebuild or update.
             */
            @Nullable
            public final FutureDetailItemViewModel viewModel;

            private ItemEntry(@NonNull GetReadyItem item, @Nullable FutureDetailItemViewModel viewModel) {
                this.item = item;
                this.viewModel = viewModel;
            }
        }

        /**
         * Subscribe to this to obtain the current displayed list of Get Ready items for this appointment.
         */
        @NonNull
        public final PEListObservable<ItemEntry> itemObservable = new PEListObservable<>(new ArrayList<ItemEntry>());
        /**
         * The configuration the current list was built from, compared by identity to choose
         * between a full rebuild and an in-place update.
         */
        @Nullable
        private GetReadyConfiguration itemsSource;
        /**
         * Set by the owning coordinator's constructor and passed to each view model's
         * attachListener so item events reach the coordinator.
         */
        @Nullable
        private FutureDetailCoordinator coordinator;

        /**
         * Rebuild the item list if the Get Ready items are different, else just rebind the items.
         *
         * @param params The Get Ready item list of the appointment.
         * @param ctx    Used to determine if a given Get Ready item should be included.
         */
        private void rebuildItems(@NonNull GetReadyConfiguration params, @NonNull AppointmentContext ctx) {
            // Same instance as last time: entries are kept and only updated. Any other instance,
            // including the first call when this is null, rebuilds and replaces the whole
            // observable list.
            if (itemsSource == params) {
                updateItems(params.getOrderedGetReadyItems(), ctx);
            } else {
                itemsSource = params;
                List<ItemEntry> viewModels = new ArrayList<>();
                for (GetReadyItem item : params.getOrderedGetReadyItems()) {
                    FutureDetailItemViewModel viewModel;
                    try {
                        // A view model is created reflectively for every item, hidden ones
                        // included, and a hidden item's instance is simply not stored. Any
                        // construction failure becomes an Error, which ordinary Exception handlers
                        // do not catch.
                        viewModel = item.getItemViewModelClass().newInstance();
                    } catch (Exception e) {
                        throw new Error("Each FutureDetailItemViewModel should implement a constructor with no parameters");
                    }
                    if (item.shouldDisplayItem(ctx)) {
                        // Attaching before bind means any event raised while binding already
                        // reaches the coordinator.
                        viewModel.attachListener(coordinator);
                        viewModel.bind(ctx);
                        viewModels.add(new ItemEntry(item, viewModel));
                    } else {
                        viewModels.add(new ItemEntry(item, null));
                    }
                }
                // The list is published with one setList call, after every entry has been built.
                itemObservable.setList(viewModels);
            }
        }

        /**
         * Rebuild or update items based on the reloaded Get Ready items.
         */
        private void updateItems(@NonNull List<GetReadyItem> items, @NonNull AppointmentContext ctx) {
            // Walks existing entries by position; no entries are added or removed, null slots are
            // skipped, and entries whose item is missing from the given list stay as they are.
            // Example: items A, B, C with only B shown, and a context where A shows and B does
            // not. Entry 0 gets a new bound A view model, entry 1 becomes a null entry, and entry
            // 2 is replaced by another null entry.
            for (int i = 0; i < itemObservable.size(); i++) {
                ItemEntry entry = itemObservable.get(i);
                if (entry == null) {
                    continue;
                }
                GetReadyItem item = entry.item;
                FutureDetailItemViewModel viewModel = entry.viewModel;
                // Only reload and rebind if the item has not been removed from the list.
                if (items.contains(item)) {
                    // Only create and add a new view model if the item will be displayed.
                    if (item.shouldDisplayItem(ctx)) {
                        // An item that has just become visible gets a new view model, wired and
                        // bound before it replaces the entry at the same index. An already visible
                        // item is only rebound with the new context.
                        if (viewModel == null) {
                            try {
                                viewModel = item.getItemViewModelClass().newInstance();
                            } catch (Exception e) {
                                throw new Error("Each FutureDetailItemViewModel should implement a constructor with no parameters");
                            }
                            viewModel.attachListener(coordinator);
                            viewModel.bind(ctx);
                            itemObservable.replace(i, new ItemEntry(item, viewModel));
                        } else {
                            viewModel.bind(ctx);
                        }
                    } else {
                        // A now-hidden item's entry is replaced even when it already had no view
                        // model, and any old view model is just dropped.
                        itemObservable.replace(i, new ItemEntry(item, null));
                    }
                }
            }
        }
    }
}
