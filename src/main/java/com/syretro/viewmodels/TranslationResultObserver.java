/*
 * Turns each TextTranslateResponse into a suggestion list that starts with the query and posts it
 * to the view model's searchResults. Responses without a query or without a translation array are
 * dropped, and errors are only logged.
 */
package com.syretro.viewmodels;

import android.text.TextUtils;

import com.qualafen.core.pojo.responses.TextTranslateResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives translation results for the search pipeline and publishes the query followed by its
 * translations.
 */
public class TranslationResultObserver implements Observer<TextTranslateResponse> {
  public final AnswerRecordingViewModel model;

  public TranslationResultObserver(AnswerRecordingViewModel model) {
    this.model = model;
  }

  public void onSubscribe(Disposable s) {

  }

  /**
   * A response with an empty translation array posts nothing, so the previous suggestions stay on
   * screen.
   */
  public void onNext(TextTranslateResponse textTranslateResponse) {
    // A null response, an empty query or a null translation array posts nothing.
    if (textTranslateResponse != null && !TextUtils.isEmpty(textTranslateResponse.getQuery())
        && textTranslateResponse.getTranslationList() != null) {
      List<String> wordsList = new ArrayList<>();
      // The typed query always comes first. For example, query "ab" with two translations gives
      // ["ab", t1, t2].
      wordsList.add(textTranslateResponse.getQuery());
      if (textTranslateResponse.getTranslationList().length > 0) {
        Collections.addAll(wordsList, textTranslateResponse.getTranslationList());

        this.model.searchResults.postValue(wordsList);
      }
    }
  }

  /**
   * Errors are only logged; searchResults keeps its last value.
   */
  public void onError(Throwable t) {
    // onError ends the subscription, so later queries need a new subscription to get results.
    AppUtils.logError("TextTranslate", t.getLocalizedMessage());
    t.printStackTrace();
  }

  public void onComplete() {

  }
}
