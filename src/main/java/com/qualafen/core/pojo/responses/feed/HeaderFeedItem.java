/*
 * A SimpleFeedItem subtype that adds no fields or behavior of its own.
 */
package com.qualafen.core.pojo.responses.feed;

public class HeaderFeedItem extends SimpleFeedItem {
}
