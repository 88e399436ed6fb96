/*
 * Keeps two capped, most-recent-first suggestion lists, one for search terms and one for zip
 * codes, on local storage. It also wraps two remote calls. Each list lives in a ListStore obtained
 * from the StoreProvider under its own key, so the two histories never mix. Every stream
 * subscribes on the IO scheduler and delivers on the Android main thread, so callers can update
 * views directly in their subscriber.
 */
package com.galtalia.app.feature.search;

import au.com.gridstone.rxstore.ListStore;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.entities.GoogleApiCheckStatusResponse;
import com.galtalia.app.model.entities.GoogleApiSearchRequest;
import com.galtalia.app.model.entities.GoogleApiSearchResponse;
import com.galtalia.app.model.entities.SearchQuery;
import com.galtalia.app.util.StoreProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchModel {


    /**
     * Storage key for the search-term history. Both addSearch and getSearchSuggestions must use it
     * so they see the same list.
     */
    private static final String PATH_SEARCH_SUGGESTION = "SearchSuggestion";

    /**
     * Storage key for the zip-code history, kept separate from the search-term list.
     */
    private static final String ZIP_CODE_SEARCH_SUGGESTION = "ZipCodeSearchSuggestion";

    private StoreProvider mStoreProvider;

    private StoreProvider getmStoreProvider() {
        return mStoreProvider;
    }

    private void setmStoreProvider(StoreProvider mStoreProvider) {
        this.mStoreProvider = mStoreProvider;
    }

    private ApiService mApiService;

    @Inject
    public SearchModel(StoreProvider storeProvider, ApiService apiService) {
        this.mApiService = apiService;
        setmStoreProvider(storeProvider);
    }

    // Search
    public Observable<List<SearchQuery>> addSearch(SearchQuery searchQuery) {
        // Reads the current history, adds the query if it is missing, keeps at most ten entries
        // and writes the result back. It emits the saved list.
        ListStore<SearchQuery> searchListStore = getmStoreProvider().listStore(PATH_SEARCH_SUGGESTION, SearchQuery.class);
        return searchListStore.get()
                .toObservable()
                .flatMap(searchQueryList -> {
                    // A new list is built because the stored list is not changed in place. New
                    // entries go to the front.
                    ArrayList<SearchQuery> list = new ArrayList<>(searchQueryList);
                    // Duplicates are found by SearchQuery equality. A query that is already
                    // present keeps its old position and is not moved to the front.
                    if (!list.contains(searchQuery)) {
                        list.add(0, searchQuery);
                    }
                    return Observable.fromIterable(list);
                })
                .take(10)
                .toList()
                .toObservable()
                .doOnNext(searchQueries -> {
                    // If nothing was collected, the list falls back to holding just the new query,
                    // so the save never writes an empty history.
                    if (searchQueries.isEmpty()) {
                        searchQueries.add(searchQuery);
                    }
                    // Saves the trimmed list before it reaches the subscriber, so later reads see
                    // the same entries.
                    searchListStore.put(searchQueries);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .defaultIfEmpty(new ArrayList<SearchQuery>());
    }

    // Zip code
    public Observable<List<SearchQuery>> addZipCode(SearchQuery zipCodeQ) {
        // Same read, prepend, cap-at-ten and save flow as addSearch, applied to the separate
        // zip-code history.
        ListStore<SearchQuery> zipCodeListStore = getmStoreProvider().listStore(ZIP_CODE_SEARCH_SUGGESTION, SearchQuery.class);
        return zipCodeListStore.get()
                .toObservable()
                .flatMap(searchQueryList -> {
                    ArrayList<SearchQuery> list = new ArrayList<>(searchQueryList);
                    if (!list.contains(zipCodeQ)) {
                        list.add(0, zipCodeQ);
                    }
                    return Observable.fromIterable(list);
                })
                .take(10)
                .toList()
                .toObservable()
                .doOnNext(searchQueries -> {
                    if (searchQueries.isEmpty()) {
                        searchQueries.add(zipCodeQ);
                    }
                    zipCodeListStore.put(searchQueries);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .defaultIfEmpty(new ArrayList<SearchQuery>());
    }

    /**
     * Emits the stored search history as it is. An empty list is emitted if the stream completes
     * with no value.
     */
    public Observable<List<SearchQuery>> getSearchSuggestions() {
        ListStore<SearchQuery> searchListStore = getmStoreProvider().listStore(PATH_SEARCH_SUGGESTION, SearchQuery.class);
        return searchListStore.get()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .defaultIfEmpty(new ArrayList<SearchQuery>());
    }

    /**
     * Emits the stored zip-code history, falling back to an empty list the same way.
     */
    public Observable<List<SearchQuery>> getZipCodeSearchSuggestions() {
        ListStore<SearchQuery> zipCodeListStore = getmStoreProvider().listStore(ZIP_CODE_SEARCH_SUGGESTION, SearchQuery.class);
        return zipCodeListStore.get()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .defaultIfEmpty(new ArrayList<SearchQuery>());
    }

    /**
     * Passes the request to the API service unchanged. The call runs on IO and results arrive on
     * the main thread.
     */
    public Observable<List<GoogleApiSearchResponse>> getgoogleplaces(GoogleApiSearchRequest googleApiSearchRequest) {
        return mApiService.getgoogleplaces(googleApiSearchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<GoogleApiCheckStatusResponse> getgoogleApiCheck() {
        return mApiService.getGoogleApiCheckRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
