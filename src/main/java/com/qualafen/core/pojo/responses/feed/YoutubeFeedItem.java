/*
 * Subclass of SimpleFeedItem that adds no fields or methods.
 */
package com.qualafen.core.pojo.responses.feed;

public class YoutubeFeedItem extends SimpleFeedItem {
}
