/*
 * Wraps the list of Notification entries returned in one response.
 */
package com.qualafen.core.pojo.responses

data class NotificationPanelResponse(
    val notifications: List<Notification>
)
