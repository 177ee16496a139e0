/*
 * Shows a full-width dialog listing questions similar to the one whose id arrives in the arguments
 * under "BUNDLE_CONTENT_ID". onCreate hands that id to the injected view model factory, builds the
 * view model and subscribes to its result on the main thread. The subscriber fills the progress
 * bar, list and adapter that onCreateView creates. A missing id, an empty result or a stream error
 * shows a toast and closes the dialog, while a tapped topic is opened from its id.
 */
package com.syretro.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Topic;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.SimilarAnswerableQuestionsViewModel;

import javax.inject.Inject;

import unnamed.AppUtils;
import dagger.android.support.DaggerDialogFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SimilarQuestionsAdapter;

public class SimilarAnswerableQuestionFragment extends DaggerDialogFragment implements SimilarQuestionsAdapter.OnTopicClickListener {
    public Bundle arguments;
    public RecyclerView questionsRecyclerView;
    public SimilarAnswerableQuestionsViewModel viewModel;
    public SimilarQuestionsAdapter adapter;
    public ProgressBar progressBar;
    @Inject
    public SimilarAnswerableQuestionsViewModel.Factory viewModelFactory;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // hide the dialog title
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // The id has to be on the factory before create() below, so the view model is built for
        // this question; without the key the dialog is dismissed, but creation still goes ahead.
        if (arguments != null && arguments.containsKey("BUNDLE_CONTENT_ID"))
            viewModelFactory.questionId = arguments.getString("BUNDLE_CONTENT_ID");
        else showError();
        viewModel = viewModelFactory.create(SimilarAnswerableQuestionsViewModel.class);
        viewModel.getSimilarAnswerableQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionsResponse -> {
                    // A null response, a null list or zero items are all treated as failures, so
                    // the dialog never shows an empty list.
                    if (questionsResponse != null && questionsResponse.getQuestionsList() != null && questionsResponse.getQuestionsList().size() > 0) {
                        // The spinner is swapped for the list only once there is data to show.
                        progressBar.setVisibility(View.GONE);
                        // The whole list is replaced, so the full refresh below is needed rather
                        // than item-level updates.
                        adapter.questionsList = questionsResponse.getQuestionsList();
                        adapter.notifyDataSetChanged();
                        questionsRecyclerView.setVisibility(View.VISIBLE);
                    } else showError();
                }, throwable -> {
                    // Stream errors are printed, logged under the "SimilarAnswerableQuestion" tag,
                    // then handled like an empty result.
                    throwable.printStackTrace();
                    AppUtils.logError("SimilarAnswerableQuestion", throwable.getLocalizedMessage());
                    showError();
                });
    }

    /**
     * Shared failure path for every error case: a toast, then the dialog closes.
     */
    public final void showError() {
        AppUtils.showToast(getContext(), "Some error occurred");
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.similar_answerable_questions_fragment, container, false);
        CustomLinearLayoutmanager questionLayoutmanager = new CustomLinearLayoutmanager(getContext());
        progressBar = view.findViewById(R.id.progressBar);
        questionsRecyclerView = view.findViewById(R.id.similar_answerable_question_rv);
        // The fragment acts as the adapter's click listener, so taps reach openTopic.
        adapter = new SimilarQuestionsAdapter(this);
        questionsRecyclerView.setLayoutManager(questionLayoutmanager);
        questionsRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // stretch the dialog to the full width, height wraps its content
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
    }

    /**
     * Builds a Topic that holds only the tapped id and opens it from the host activity.
     */
    public void openTopic(String topicId) {
        Topic topic = new Topic();
        topic.setTopicId(topicId);
        AppUtils.openTopic(getActivity(), topic, null);
    }
}
