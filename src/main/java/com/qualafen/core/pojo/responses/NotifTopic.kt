/*
 * Holds a topic attached to a notification and converts it into a Topic entity, returning null
 * when topic_id is null or empty.
 */
package com.qualafen.core.pojo.responses

import com.syretro.data.entities.Topic
import com.google.gson.annotations.SerializedName

data class NotifTopic(
    @SerializedName("topic_id")
    val topicId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?
) {
    companion object {
        fun buildTopic(topic: NotifTopic): Topic? {
            var topicObj: Topic? = null
            if (topic.topicId.isNullOrEmpty().not()) {
                topicObj = Topic()
                topicObj.topicId = topic.topicId
                // Only topic_id is checked, so title and image are copied even when null.
                topicObj.topicTitle = topic.title
                topicObj.topicImage = topic.image
            }
            return topicObj
        }
    }
}
