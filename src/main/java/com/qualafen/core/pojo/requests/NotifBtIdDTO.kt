package com.qualafen.core.pojo.requests

import unnamed.ServerFieldName

/**
 * Request body whose only field, btId, is sent under the server name bt_id.
 */
data class NotifBtIdDTO(
    @ServerFieldName("bt_id")
    val btId: String?
)
