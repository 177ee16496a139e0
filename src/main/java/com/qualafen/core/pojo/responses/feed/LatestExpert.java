/*
 * A WidgetUserBaseOld subtype that adds no fields, so it parses the same user card keys.
 */
package com.qualafen.core.pojo.responses.feed;

import com.qualafen.core.pojo.responses.Experts.WidgetUserBaseOld;

public class LatestExpert extends WidgetUserBaseOld {
}
