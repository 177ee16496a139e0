/*
 * Pairs a content id with an int played amount, both set in the constructor; neither field carries
 * a Gson annotation.
 */
package com.qualafen.core.pojo.requests;

public final class ContentPlayedRequest {

    public String contentId;
    public int percentPlayed;

    public ContentPlayedRequest(String contentId, int percentPlayed) {

        this.contentId = contentId;
        this.percentPlayed = percentPlayed;
    }
}
