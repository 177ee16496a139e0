/*
 * Holds a channel as it appears inside a notification, mapping JSON keys that differ from the
 * property names, such as logo to profileImage and ok_id to userId. The companion buildChannel
 * converts it into a Channel entity.
 */
package com.qualafen.core.pojo.responses

import com.syretro.data.entities.Channel
import com.qualafen.core.pojo.responses.feed.CreatorMode
import com.google.gson.annotations.SerializedName

data class NotifChannelUser(
    @SerializedName("name")
    val name: String?,
    @SerializedName("logo")
    val profileImage: String?,
    @SerializedName("is_following")
    val isFollowing: Boolean?,
    @SerializedName("ok_id")
    val userId: String?,
    @SerializedName("creator_mode")
    val creatorMode: CreatorMode?,
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("handle")
    val handle: String?
) {
    companion object {

        fun buildChannel(user: NotifChannelUser): Channel? {
            var channel: Channel? = null
            // An ok_id that is null or empty yields no Channel, so callers must handle a null
            // return.
            if (user.userId.isNullOrEmpty().not()) {
                channel = Channel()
                channel.name = user.name
                channel.okId = user.userId
                // A missing is_following flag is stored as false rather than null.
                channel.isFollowing = user.isFollowing ?: false
                channel.logo = user.profileImage
                channel.headline = user.headline
                channel.badge = user.badge
                channel.handle = user.handle
            }
            return channel
        }

    }
}
