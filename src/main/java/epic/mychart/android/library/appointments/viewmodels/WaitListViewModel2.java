/*
 * Manages the wait-list offers section of the appointments list. update rebuilds the header with
 * any failed organizations, keeps a sorted copy of the entries for findEntry, and makes one list
 * item per entry that has an offer, choosing the item type by offer status and flexibility. It
 * also refreshes OfferOption's cached entries. Accept and decline from either offer card type go
 * to the section's Listener, which is set through setDelegate.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.ListUtil;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.Offer;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.common.viewmodels.SectionHeaderViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaitListViewModel2 extends AppointmentsListViewModel.Section
    implements WaitListOfferViewModel2.Listener, WaitListOfferViewModel.Listener
{
    @Nullable
    private Listener listener;

    public interface Listener
    {
        void acceptOffer(@NonNull WaitListEntry entry);

        void declineOffer(@NonNull WaitListEntry entry);
    }

    @NonNull
    private final List<WaitListEntry> entries = new ArrayList<>();

    private final int sectionTitleResId = R.string.wp_appointments_list_offers_section_title;

    public WaitListViewModel2()
    {
        // Until the first update, the header shows only the title, without failed organizations.
        header.setValue(new SectionHeaderViewModel(new DisplayText.ResourceText(sectionTitleResId)));
    }

    @Override
    public <DelegateType extends SectionDelegate> void setDelegate(DelegateType delegate)
    {
        // A delegate that does not implement Listener is ignored, and offer taps are then dropped.
        if (delegate instanceof Listener)
        {
            this.listener = (Listener)delegate;
        }
    }

    @Override
    public void update(@NonNull List<Appointment> completed, @NonNull List<Appointment> cancelled, @NonNull List<WaitListEntry> waitListEntries, @NonNull List<OrganizationInfo> failedOrgs, @NonNull List<Appointment> unresolvedWaitList)
    {
        DisplayText.ResourceText title = new DisplayText.ResourceText(sectionTitleResId);
        DisplayText.ResourceText clickableText = new DisplayText.ResourceText(R.string.wp_appointments_list_happy_together_failed_organizations_popup_title);
        SectionHeaderViewModel cm = new SectionHeaderViewModel(title, failedOrgs, clickableText);
        header.setValue(cm);

        // The sorted copy is used only by findEntry. Items are built from the unsorted input list,
        // so item order follows the caller's order.
        entries.clear();
        entries.addAll(waitListEntries);
        Collections.sort(entries);

        List<AppointmentItem> items = new ArrayList<>();
        for (WaitListEntry waitListEntry : waitListEntries)
        {
            Offer offer = waitListEntry.getOffer();
            // Entries without an offer get no list item but stay in entries, so findEntry can
            // still return them.
            if (offer == null)
            {
                continue;
            }

            // Non-active offers show as plain entry items. Active ones become actionable cards:
            // WaitListOfferViewModel2 for flexible offers, WaitListOfferViewModel otherwise, with
            // this section as their listener.
            if (offer.getStatus() != Offer.Status.Active)
            {
                items.add(new WaitListEntryItem(waitListEntry));
                continue;
            }

            if (waitListEntry.isFlexibleOffer())
            {
                items.add(new WaitListOfferViewModel2(waitListEntry, this));
            }
            else
            {
                items.add(new WaitListOfferViewModel(waitListEntry, this));
            }
        }
        this.items.setList(items);

        // The cache gets the full input list, including entries without an offer.
        OfferOption.updateCachedEntries(waitListEntries);
    }

    @Override
    public void onOfferAccepted(@NonNull WaitListEntry entry)
    {
        // With no listener set, both accept and decline do nothing.
        if (listener == null)
        {
            return;
        }

        listener.acceptOffer(entry);
    }

    @Override
    public void onOfferDeclined(@NonNull WaitListEntry entry)
    {
        if (listener == null)
        {
            return;
        }

        listener.declineOffer(entry);
    }

    @Override
    public void reset()
    {
        // reset and clear both empty the items and entries; the header is left as it was.
        items.removeAll();
        entries.clear();
    }

    @Override
    public void clear()
    {
        items.removeAll();
        entries.clear();
    }

    @Override
    public boolean isAvailable()
    {
        // Availability depends only on this security point in the current session.
        return SessionHelper.hasSecurityPoint("AUTOWAITLIST");
    }

    @Nullable
    public WaitListEntry findEntry(@NonNull Appointment appointment)
    {
        final String id = appointment.getWaitListId();
        // A null or blank wait-list id returns null without searching.
        if (StringUtils.isNullOrWhiteSpace(id))
        {
            return null;
        }
        // Returns the first entry in sorted order that WaitListEntryMatcher accepts for this id,
        // or null if none does.
        return ListUtil.firstWhere(entries, new WaitListEntryMatcher(this, id));
    }
}
