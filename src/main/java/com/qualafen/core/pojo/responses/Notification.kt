/*
 * Describes one notification entry parsed by Gson. Every property is nullable, so a missing key
 * leaves null. Nested topic and channel objects arrive as NotifTopic and NotifChannelUser, whose
 * companion builders turn them into entities.
 */
package com.qualafen.core.pojo.responses

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("type")
    val notifType: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("notify_id")
    val notifId: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("created_at")
    val createdAt: Int?,
    @SerializedName("parent_title")
    val parentTopicTitle: String?,
    @SerializedName("topic_id")
    val topicId: String?,
    @SerializedName("parent_topic_id")
    val parentTopicId: String?,
    @SerializedName("handle")
    val handle: String?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("comment_id")
    val commentId: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("notif_image")
    val notifImage: String?,
    @SerializedName("topic")
    val notifTopic: NotifTopic?,
    @SerializedName("channel")
    val notifUser: NotifChannelUser?
)
