/*
 * Adds nothing to WidgetUserBaseOld; it is the element type of TopVokersFeedItem.items.
 */
package com.qualafen.core.pojo.responses.feed;

import com.qualafen.core.pojo.responses.Experts.WidgetUserBaseOld;

public class TopVoker extends WidgetUserBaseOld {
}
