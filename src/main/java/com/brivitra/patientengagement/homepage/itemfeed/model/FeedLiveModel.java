/*
 * Holds one person's feed items as LiveData and reloads them from the ItemFeed/GetItems service.
 * initialize stores the user context, registers a local broadcast receiver once, and loads.
 * setPerson replaces the person and reloads only after initialize has run. Each load takes a new
 * generation number, and its callbacks publish only if no later load has started, so the request
 * started last wins. onCleared unregisters the receiver.
 */
package com.brivitra.patientengagement.homepage.itemfeed.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.webservice.WebService;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the home page feed of one person (api/ItemFeed/GetItems), loaded again when the
 * feed is invalidated ("FeedLiveModel.Feed_Invalidated").
 */
public class FeedLiveModel extends ViewModel {

    /** One item of the feed: a title, a line under it and the link it opens. */
    public static class FeedItem {
        @SerializedName("Title")
        private String title;
        @SerializedName("Subtitle")
        private String subtitle;
        @SerializedName("LaunchUri")
        private String launchUri;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getLaunchUri() {
            return launchUri;
        }
    }

    static final class FeedRequest {
        @SerializedName("PatientId") final String patientId;

        FeedRequest(String patientId) {
            this.patientId = patientId;
        }
    }

    static final class FeedResponse {
        @SerializedName("Items")
        List<FeedItem> items;
    }

    private final MutableLiveData<List<FeedItem>> items = new MutableLiveData<>();
    @Nullable
    private IPEPerson person;
    @NonNull
    private List<IPEPerson> persons = new ArrayList<>();
    @Nullable
    private UserContext userContext;
    @Nullable
    private LocalBroadcastManager broadcastManager;
    @Nullable
    private BroadcastReceiver receiver;
    /**
     * Counts loads; it is volatile so that the check in each callback reads the count written by
     * the latest load.
     */
    private volatile int loadGeneration;

    /** Shows the feed of the person; loads it once the model is initialized. */
    public void setPerson(@Nullable IPEPerson person, @Nullable List<IPEPerson> persons) {
        this.person = person;
        // The list is copied so that later changes to the caller's list don't reach this model;
        // null becomes an empty list.
        this.persons = persons == null ? new ArrayList<IPEPerson>() : new ArrayList<>(persons);
        // Before initialize there is no user context, so the person is only stored, and initialize
        // then loads it.
        if (userContext != null) {
            load();
        }
    }

    public void initialize(@NonNull Context context, @NonNull UserContext userContext) {
        this.userContext = userContext;
        // The guard keeps repeated initialize calls from registering a second receiver, but every
        // call still loads.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    load();
                }
            };
            broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.registerReceiver(receiver, new IntentFilter("FeedLiveModel.Feed_Invalidated"));
        }
        load();
    }

    @NonNull
    public LiveData<List<FeedItem>> getItems() {
        return items;
    }

    @Nullable
    public IPEPerson getPerson() {
        return person;
    }

    private void load() {
        // Example: load 1 starts, then setPerson starts load 2. If load 1 answers last, its
        // generation 1 no longer equals 2 and its result is dropped.
        final int generation = ++loadGeneration;
        // Without a person, the request carries an empty identifier rather than null.
        String personId = person == null ? "" : person.getIdentifier();
        new WebService<FeedResponse>("ItemFeed/GetItems", new FeedRequest(personId), FeedResponse.class)
                .setCompleteListener(response -> {
                    if (generation == loadGeneration) {
                        // postValue hands the list to the main thread, so the callbacks may run on
                        // any thread. A missing response or item list shows as an empty feed.
                        items.postValue(response == null || response.items == null ? new ArrayList<FeedItem>() : response.items);
                    }
                })
                .setErrorListener((error, exception) -> {
                    if (generation == loadGeneration) {
                        // A failed request clears the feed rather than leaving the previous
                        // person's items showing.
                        items.postValue(new ArrayList<FeedItem>());
                    }
                })
                .run();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (broadcastManager != null && receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        receiver = null;
        broadcastManager = null;
    }
}
