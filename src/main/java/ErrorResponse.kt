/*
 * Gson-mapped error body: a message plus errors listed for pick_and_roll_id only.
 */
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("errors")
    val errors: ErrorResponse.Errors
) {
    data class Errors(
        @SerializedName("pick_and_roll_id")
        val pickAndRollId: List<String>
    )
}
