/*
 * A SimpleFeedItem holding DispatchQuestion cards read from the items key.
 */
package com.qualafen.core.pojo.responses.feed;

import java.util.List;

import com.google.gson.annotations.Expose;

public class MultipleQuestionsFeedItem extends SimpleFeedItem {
    @Expose
    public List<DispatchQuestion> items;

    public List<DispatchQuestion> getItems() {
        return this.items;
    }
}
