/*
 * Turns a string key from the question screen's options menu into one of three actions on the
 * topic held by the view model: report, follow toggle or delete. The first switch reduces the key
 * to a small action code, and the second switch runs the action for that code. Every action reads
 * the topic from the view model at the moment of selection.
 */
package com.syretro.ui.activities;

import unnamed.AppUtils;
import unnamed.ActionHelper;
import unnamed.LikeManager;
import unnamed.OptionsMenuManager;

/**
 * Maps menu keys to actions. The hash switch is followed by equals() so that hash collisions
 * cannot select the wrong case.
 */
public class QuestionMenuItemListener implements OptionsMenuManager.OnMenuItemSelectedListener {
    public final QuestionDetailsActivity activity;

    public QuestionMenuItemListener(QuestionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemSelected(String menuItem) {
        // -1 means an unknown key, and no action runs for it.
        byte action = -1;
        // Known keys map to codes as follows: MENU_ITEM_REPORT_TOPIC to 0, MENU_ITEM_FOLLOW_TOPIC
        // to 1, DELETE_QUESTION to 2. A null menuItem throws NullPointerException at hashCode.
        switch(menuItem.hashCode()) {
            case -1608586803:
                if(menuItem.equals("MENU_ITEM_FOLLOW_TOPIC")) {
                    action = 1;
                }
                break;
            case 1111135226:
                if(menuItem.equals("DELETE_QUESTION")) {
                    action = 2;
                }
                break;
            case 1382520080:
                if(menuItem.equals("MENU_ITEM_REPORT_TOPIC")) {
                    action = 0;
                }
        }

        switch(action) {
            case 0:
                // The report action logs a tracking event and then calls shareTopic.
                ActionHelper.logReportTopic(this.activity, this.activity.viewModel.getTopic().getTopicTitle(), "Topic_Card");
                this.activity.shareTopic();
                break;
            case 1:
                // The follow toggle runs at once through LikeManager with no confirmation,
                // labelled with the screen name "TopicDetail_Screen".
                LikeManager.getInstance().toggleFollow(this.activity, this.activity.viewModel.getTopic(), "TopicDetail_Screen");
                break;
            case 2:
                // The delete goes through a confirmation dialog, and only a confirmed delete
                // reaches the view model.
                AppUtils.showDeleteQuestionDialog(this.activity, this.activity.viewModel.getTopic(), new QuestionDeleteListener(this.activity));
        }

    }
}
