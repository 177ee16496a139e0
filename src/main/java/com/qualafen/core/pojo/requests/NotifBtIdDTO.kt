/*
 * Request body carrying one nullable value that Gson serializes as bt_id.
 */
package com.qualafen.core.pojo.requests

import com.google.gson.annotations.SerializedName

data class NotifBtIdDTO(
    @SerializedName("bt_id")
    val btId: String?
)
