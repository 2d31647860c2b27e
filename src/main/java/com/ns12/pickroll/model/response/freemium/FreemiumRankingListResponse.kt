package com.ns12.pickroll.model.response.freemium

import com.google.gson.annotations.SerializedName

data class FreemiumRankingListResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
) {
    /**
     * userSelfPosition is nullable, so the reply may leave out the caller's own entry.
     */
    data class Data(
        @SerializedName("ranking")
        val premiumRankingList: List<PremiumRankingDTO>,
        @SerializedName("user_self_position")
        val userSelfPosition: PremiumRankingDTO?,
    ) {
        data class PremiumRankingDTO(
            @SerializedName("id")
            val id: Int,
            @SerializedName("point")
            val point: Int,
            @SerializedName("type")
            val type: String,
            @SerializedName("position")
            val position: Int,
            @SerializedName("prize_image_url")
            val prizeImageUrl: String?,
            @SerializedName("user")
            val user: UserDTO,
        ) {
            /**
             * profilePicture may be null, while name and surname are non-null and are joined into
             * the full name.
             */
            data class UserDTO(
                @SerializedName("id")
                val id: Int,
                @SerializedName("pick_roll_id")
                val pickRollId: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("surname")
                val surname: String,
                @SerializedName("profile_picture")
                val profilePicture: String?,
            )
        }
    }
}
