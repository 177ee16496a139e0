/*
 * Feed section type that adds nothing to the section metadata inherited from SimpleFeedItem.
 */
package com.qualafen.core.pojo.responses.feed;

public class NewQuestionsFeedItem extends SimpleFeedItem {

}
