/*
 * Loads recent search queries from a SearchModel and gives the view a list capped at a fixed size.
 * Each method flattens the lists that the model emits into single queries, keeps the first N,
 * collects them back into one list, and returns the subscribed observer so the caller can dispose
 * of it. No scheduler is chosen here, so the view callback runs on whatever thread the model's
 * observable emits on.
 */
package com.galtalia.app.newfeature.findcare.search;

import com.galtalia.app.api.SimpleObserver2;
import com.galtalia.app.feature.search.SearchModel;
import com.galtalia.app.model.entities.SearchQuery;

import io.reactivex.Observable;

import java.util.List;

public class SearchPresenter2 {

  /**
   * take(5) counts queries across every list the source emits, so a result can mix items from
   * several emissions. toList calls the view only after the source completes or after five items,
   * and an empty source gives an empty list.
   */
  public SimpleObserver2<List<SearchQuery>> loadRecentSearchSuggestions(SearchModel searchModel, SearchView mvpView) {
    return searchModel.getSearchSuggestions()
            .flatMap(Observable::fromIterable)
            .take(5)
            .toList()
            .toObservable().subscribeWith(new SimpleObserver2<List<SearchQuery>>() {
              @Override
              public void onNext(List<SearchQuery> searchQueries) {
                mvpView.showRecentSearchSuggestion(searchQueries);
              }
            });
  }

  /**
   * Uses the same pipeline with a cap of ten over the zip code suggestions, and reports to the
   * same showRecentSearchSuggestion view method.
   */
  public SimpleObserver2<List<SearchQuery>> loadRecentZipCodeSearchSuggestions(SearchQuery searchQuery, SearchModel searchModel, SearchView mvpView) {
    return searchModel.getZipCodeSearchSuggestions()
                .flatMap(Observable::fromIterable)
                .take(10)
                .toList()
                .toObservable().subscribeWith(new SimpleObserver2<List<SearchQuery>>() {
                  @Override
                  public void onNext(List<SearchQuery> searchQueries) {
                    mvpView.showRecentSearchSuggestion(searchQueries);
                  }
                });
    }
}
