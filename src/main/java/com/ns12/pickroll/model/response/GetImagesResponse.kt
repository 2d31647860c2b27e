/*
 * Holds a succes flag and the returned list of Photo entries.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Photo

data class GetImagesResponse(
    val succes: Boolean,
    val data: ArrayList<Photo>,
    )
