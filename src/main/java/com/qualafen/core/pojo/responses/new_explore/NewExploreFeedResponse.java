package com.qualafen.core.pojo.responses.new_explore;

import com.qualafen.core.pojo.responses.feed.SimpleFeedItem;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

public class NewExploreFeedResponse {

    @ServerField
    @ServerFieldName("feed")
    public List<SimpleFeedItem> mSections;
}
