/*
 * Declares storage for channel mappings: bulk insert, a synchronous read of all mappings, an
 * observable read capped by a limit, channel lookups by section type in observable and synchronous
 * form, and clearing every mapping.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelMapping;

import java.util.List;

public interface ChannelMappingDao {

    /**
     * Implicitly public static final. A select-list fragment that renames table_channels columns
     * to aliases, mostly with a channel prefix, and ends in a space so query text such as FROM can
     * be appended straight after; a column added here needs its alias to match what reads the
     * result.
     */
    String CHANNEL_DATA = "table_channels.handle AS channelHandle, table_channels.name AS channelName, " +
            "table_channels.ok_id AS channelOkId, table_channels.tag AS channelTag, " +
            "table_channels.logo AS channelLogo, table_channels.unread AS channelUnreadCount, " +
            "table_channels.count AS channelContentCount, table_channels.unread_content_ids AS channelUnreadContentList, " +
            "table_channels.content_ids AS channelContentListCSV, table_channels.is_recommended AS channelIsRecommended, " +
            "table_channels.is_chat_allowed AS channelIsChatAllowed, table_channels.chat_blocked_reason AS channelChatBlockedReason, " +
            "table_channels.is_following AS channelIsFollowing, table_channels.following AS channelFollowing, " +
            "table_channels.badge AS channelBadge, table_channels.description AS channelDescription, " +
            "table_channels.n_plays AS channelListenCount, table_channels.is_recent_share AS channelIsRecentShare, " +
            "table_channels.post AS channelPost, table_channels.creator_mode AS creatorMode, table_channels.creator_mode_title AS creatorModeTitle ";

    void insertChannelMapping(List<ChannelMapping> channelMappings);

    List<ChannelMapping> getChannelMappingsSync();

    LiveData<List<ChannelMapping>> getChannelMappingWithLimit(int limit);

    LiveData<List<Channel>> getChannelBySectionType(String sectionType);

    List<Channel> getChannelBySectionTypeSync(String sectionType);

    void deleteAllChannelMapping();

}
