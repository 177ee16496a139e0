/*
 * Shows the user's saved answer drafts in a list fed by DraftsViewModel, switching to an
 * empty-state title when there are none, and opens a chosen draft in AnswerRecordingActivity. The
 * parent fragment must implement DraftsInteractionInterface: onCreate checks this, and each drafts
 * update reports the count back through it for the tab title. The view model is created in
 * onCreateView and observed against the view lifecycle, so list updates reach the adapter only
 * while the view exists. Opening a draft also sends an analytics event after the activity is
 * started.
 */
package com.syretro.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Topic;
import com.syretro.data.viewmodel.DraftsViewModel;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.List;

import javax.inject.Inject;

import unnamed.CardSpacingDecoration;
import unnamed.DraftsAdapter;
import unnamed.DraftsInteractionInterface;

public class DraftsFragment extends BaseFragment implements DraftsAdapter.ContentClickListener {

    /**
     * Parent fragment, set in onCreate; it receives the draft count on every list change.
     */
    public DraftsInteractionInterface interaction;
    public DraftsViewModel viewModel;
    @Inject
    public DraftsViewModel.Factory viewModelFactory;

    public RecyclerView recyclerView;
    public DraftsAdapter adapter;
    public CustomLinearLayoutmanager layoutManager;
    public AppCompatTextView emptyTitleView;

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void onFragmentNotVisible() {

    }

    @Override
    public String getCustomTag() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast is checked up front, so a parent without the interface fails when this fragment
        // is created rather than on the first list update.
        if(getParentFragment() instanceof DraftsInteractionInterface) {
            interaction = (DraftsInteractionInterface) getParentFragment();
        } else {
            throw new ClassCastException(getParentFragment().toString() +
                    " must implement DraftsInteractionInterface");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_drafts_fragment, container, false);
        emptyTitleView = rootView.findViewById(R.id.tvEmptyResponseTitle);
        recyclerView = rootView.findViewById(R.id.drafts_recycler_view);
        adapter = new DraftsAdapter(getActivity(), this);
        layoutManager = new CustomLinearLayoutmanager(getActivity());
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

        int mSpanCount = 4;
        recyclerView.addItemDecoration(new CardSpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.voke_cards_item_spacing), mSpanCount));

        recyclerView.setAdapter(adapter);

        viewModel = viewModelFactory.create(DraftsViewModel.class);
        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and a recreated view adds a fresh one.
        viewModel.getDrafts().observe(getViewLifecycleOwner(), new Observer<List<ChannelContentData>>() {
            @Override
            public void onChanged(@Nullable List<ChannelContentData> topics) {
                // Null and empty lists both show the empty title and leave the adapter untouched,
                // so any items it held stay in it while hidden.
                if (topics == null || topics.isEmpty()) {
                    toggleEmptyView(true);
                } else {
                    toggleEmptyView(false);
                    // Queue the update and apply it right away when no other update is pending
                    adapter.pendingUpdates.push(topics);
                    // Example: with nothing queued, the push makes the size 1 and the list is
                    // applied at once; if an earlier list is still queued, the size is 2 and this
                    // list is only left on the queue.
                    if (adapter.pendingUpdates.size() <= 1) {
                        adapter.updateItemsInternal(topics);
                    }
                }
                // The count is reported even for a null or empty list, where it is 0, so the tab
                // title always follows the latest list.
                interaction.setSavedAnswersTabTitle(topics == null ? 0 : topics.size());
            }
        });

        return rootView;
    }

    /**
     * Keeps exactly one of the list and the empty title visible.
     */
    public final void toggleEmptyView(boolean showEmptyView) {
        recyclerView.setVisibility(showEmptyView ? View.GONE: View.VISIBLE);
        emptyTitleView.setVisibility(showEmptyView ? View.VISIBLE: View.GONE);
    }

    // ContentClickListener
    @Override
    public void openDraft(ChannelContentData explanation) {

        Bundle bundle = new Bundle();
        Topic topic = explanation.toTopic();

        bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        bundle.putString("BUNDLE_CONTENT_ID", explanation.contentId);
        bundle.putString("INTENT_PARAM_OPEN_SCREEN", "TEXT");
        bundle.putInt("BUNDLE_OPEN_MODE", 0);

        android.app.Activity activity = getActivity();
        Intent i = new Intent(activity, AnswerRecordingActivity.class);
        i.putExtras(bundle);
        // Started from the host activity, so the result for request code 3233 is delivered to the
        // activity's onActivityResult rather than to this fragment.
        activity.startActivityForResult(i, 3233);

        // The event takes the content id as answerFormat and the fixed string Text as answerId,
        // while the question id, title and hashtag come from the draft's topic.
        String answerFormat = explanation.contentId,
                answerId = "Text";

        String questionId = topic.getTopicId();
        String questionTitle = topic.getTopicTitle();
        String questionTag = topic.getTopicHashTag();

        VEvent event = new VEvent("OpenDraft", "Answers", "MyProfile");
        event.getProperties().answerFormat = answerFormat;
        event.getProperties().answerId = answerId;
        event.getProperties().tagNameEn = questionTag;
        event.getProperties().questionId = questionId;
        event.getProperties().questionTitle = questionTitle;
        Vokalytics.track(event);
    }
}
