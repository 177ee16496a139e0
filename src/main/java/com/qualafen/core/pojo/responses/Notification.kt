package com.qualafen.core.pojo.responses

import unnamed.ServerFieldName

/**
 * Every field is nullable, so any key can come back null. The nested topic and channel objects
 * become entities only through buildTopic and buildChannel.
 */
data class Notification(
    @ServerFieldName("type")
    val notifType: String?,
    @ServerFieldName("link")
    val link: String?,
    @ServerFieldName("notify_id")
    val notifId: String?,
    @ServerFieldName("status")
    val status: Boolean?,
    @ServerFieldName("title")
    val title: String?,
    @ServerFieldName("created_at")
    val createdAt: Int?,
    @ServerFieldName("parent_title")
    val parentTopicTitle: String?,
    @ServerFieldName("topic_id")
    val topicId: String?,
    @ServerFieldName("parent_topic_id")
    val parentTopicId: String?,
    @ServerFieldName("handle")
    val handle: String?,
    @ServerFieldName("content_id")
    val contentId: String?,
    @ServerFieldName("comment_id")
    val commentId: String?,
    @ServerFieldName("reason")
    val reason: String?,
    @ServerFieldName("notif_image")
    val notifImage: String?,
    @ServerFieldName("topic")
    val notifTopic: NotifTopic?,
    @ServerFieldName("channel")
    val notifUser: NotifChannelUser?
)
