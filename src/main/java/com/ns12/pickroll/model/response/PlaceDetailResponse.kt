/*
 * Pairs a success flag with a single non-nullable PlaceDetail.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.PlaceDetail

data class PlaceDetailResponse(val success: Boolean, val data: PlaceDetail)
