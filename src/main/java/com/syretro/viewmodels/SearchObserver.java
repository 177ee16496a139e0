/*
 * Receives each search result list from SearchViewModel's pipeline and posts it to that model's
 * searchResultsSource, where the selected tab filters it; completion and errors are ignored.
 */
package com.syretro.viewmodels;

import com.qualafen.core.pojo.responses.SearchEntity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchObserver implements Observer<List<SearchEntity>> {
    public final SearchViewModel viewModel;

    public SearchObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<SearchEntity> entities) {
        // postValue lets this run off the main thread; the mediator in SearchViewModel reacts on a
        // later main-thread pass.
        viewModel.searchResultsSource.postValue(entities);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
