/*
 * Holds one banner widget parsed by Gson. buildBanner converts it into a FeedBannerData entity by
 * copying every exposed field.
 */
package com.qualafen.core.pojo.responses.feed;

import com.syretro.data.entities.FeedBannerData;
import com.qualafen.core.network.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

public class BannerWidget {
    @Expose
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String actionLink;
    @Expose
    public String bannerId;
    @Expose
    public String experimentId;
    /**
     * An int field, so a missing linkType reads as 0.
     */
    @Expose
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public int linkType;
    @Expose
    public String text;
    @Expose
    public String widgetImage;
    @Expose
    public String widgetName;

    /**
     * Returns null for null input, unlike the empty result from the Comment builder, so callers
     * must check. The banner id is read through getId, which returns bannerId. linkType is boxed
     * to Integer on the way.
     */
    public static FeedBannerData buildBanner(BannerWidget pBannerWidget) {
        if (pBannerWidget == null)
            return null;
        FeedBannerData widget = new FeedBannerData();
        widget.setBannerId(pBannerWidget.getId());
        widget.setWidgetName(pBannerWidget.getWidgetName());
        widget.setWidgetImage(pBannerWidget.getWidgetImage());
        widget.setExperimentId(pBannerWidget.getExperimentId());
        widget.setActionLink(pBannerWidget.getActionLink());
        widget.setLinkType(pBannerWidget.getLinkType());
        widget.setText(pBannerWidget.getText());
        return widget;
    }
    public String getActionLink() {
        return this.actionLink;
    }

    public String getExperimentId() {
        return this.experimentId;
    }

    public String getId() {
        return this.bannerId;
    }

    public Integer getLinkType() {
        return this.linkType;
    }

    public String getText() {
        return this.text;
    }

    public String getWidgetImage() {
        return this.widgetImage;
    }

    public String getWidgetName() {
        return this.widgetName;
    }
}
