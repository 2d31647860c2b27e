/*
 * Small Kotlin extension and helper functions for Android apps: view visibility, toasts and
 * snackbars, text-field change streams and validation, string checks, image-to-Base64 encoding,
 * reading claims from a JWT payload, hashing, shared-preference edits, error-to-message mapping,
 * team lookups and the advertising ID. The functions keep no shared state and can be called in any
 * order. A few build on one another: both validate functions install their watcher through
 * afterTextChanged, md5 and sha256 go through encrypt and then bytes2Hex, both JWT readers decode
 * the payload through getJson, and the String image helper hands off to the File one.
 */
package com.ns12.pickroll.utility

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.ns12.pickroll.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Passing this as the parent lets the inflated root get layout params from this ViewGroup; by
 * default it is not attached, so the caller adds it.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout so it takes no space, unlike INVISIBLE.
 */
fun View.hide() {
    this.visibility = View.GONE
}

// The same helpers in the call forms some callers use; JvmName keeps them apart on the JVM.
@JvmName("toastIn")
fun toast(context: Context, message: CharSequence, duration: Int) = context.toast(message, duration)

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.getString(@StringRes stringResId: Int): String {
    return resources.getString(stringResId)
}

fun View.showSnackbar(snackbarText: String, timeLength: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, snackbarText, timeLength).show()
}

fun View.showSnackbarMultiline(
    snackBarText: String,
    timeLength: Int = Snackbar.LENGTH_INDEFINITE,
    maxLines: Int = 5
) {
    // The message TextView is looked up by R.id.snackbar_text. Linkify.ALL turns web addresses,
    // emails and phone numbers into links, and LinkMovementMethod makes them tappable. The default
    // LENGTH_INDEFINITE keeps the bar up until something dismisses it.
    Snackbar.make(this, snackBarText, timeLength).also { snackbar ->
        (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
            setAutoLinkMask(Linkify.ALL)
            setMovementMethod(LinkMovementMethod.getInstance())
            this.maxLines = maxLines
        }
    }.show()
}

@Suppress("DEPRECATION")
fun View.showSnackBarMultiline(
    snackBarText: String,
    timeLength: Int = Snackbar.LENGTH_INDEFINITE,
    maxLines: Int = 5,
    action: (Snackbar) -> Unit
) {
    Snackbar.make(this, snackBarText, timeLength).also { snack ->
        snack.setAction(R.string.ok) {
            action(snack)
        }
        (snack.view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
            setAutoLinkMask(Linkify.ALL)
            movementMethod = LinkMovementMethod.getInstance()
            this.maxLines = maxLines
            isVerticalScrollBarEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        }
    }.show()
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * The result is truncated: 100 px at density 2.75 gives 36.36, which becomes 36 dp; toPx turns 16
 * dp into 44 px the same way. Both use the system display metrics, not a Context's.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@ExperimentalCoroutinesApi
fun EditText.textChanges(): Flow<String> {
    // Each text change is pushed with trySend, and its result is ignored. awaitClose keeps the
    // flow open until the collector cancels, then removes the watcher so the EditText stops
    // calling into a dead flow.
    return callbackFlow<String> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Timber.d("s => $s")
                trySend(s.toString())
            }
        }
        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text.toString()) }
}

/**
 * Only afterTextChanged reaches the callback, so it sees the final text after each edit; the other
 * two callbacks are empty.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

    })
}

fun EditText.validate(message: String, validator: (String) -> Boolean) {
    // Each call adds one more watcher; calling validate twice leaves both validators running.
    afterTextChanged {
        error = if (validator(it)) null else message
    }

    // The immediate check sets the error state for text that is already there, before the first
    // edit.
    error = if (validator(text.toString())) null else message
}

fun TextInputLayout.validate(message: String, validator: (String) -> Boolean) {
    // With no EditText inside, nothing is installed and no error is set.
    if (editText == null) return

    with(editText!!) {
        afterTextChanged {
            // this@validate is needed: inside with(editText) a bare error would set the EditText's
            // own error, not the layout's.
            this@validate.error = if (validator(it)) null else message
        }

        this@validate.error = if (validator(text.toString())) null else message
    }
}

/* Disable touch in view */
fun View.disableTouch(){
    // Clearing focus first stops a focused child from keeping input; the listener returns true, so
    // it consumes every touch that reaches this view.
    this.findFocus()?.clearFocus()
    setOnTouchListener { _, _ ->  true}
}
/* Enable touch in view */
fun View.enableTouch(){
    this.setOnTouchListener(null)
}



/**
 * Check if a string contains only string
 *
 * @return true if the String contains only string
 */
fun String.onlyString(): Boolean {
    // The * lets the empty string match. Only ASCII letters, underscore and space are allowed, so
    // accented letters fail.
    val pattern = "^[a-zA-Z_ ]*$"
    val regex = Regex(pattern)
    return regex.matches(this)
}

/**
 * Check if a string contains only digits
 *
 * @return true if the String contains only digits
 */
fun String.onlyDigits(): Boolean {
    // The + needs at least one digit, so "" fails, unlike onlyString.
    val pattern = "[0-9]+"
    val regex = Regex(pattern)
    return regex.matches(this)
}


/**
 * Check if a string is a valid codice fiscale
 *
 * @return true if the String is a valid codice fiscale
 */
fun String.validCodiceFiscale(): Boolean{
    // Only the shape is checked: 16 characters, made of 6 letters, 2 digits, one letter from the
    // allowed month set, 2 digits, a letter and 3 digits, then a final letter, in either case. No
    // check character is computed.
    val pattern = "^[a-zA-Z]{6}[0-9]{2}[abcdehlmprstABCDEHLMPRST]{1}[0-9]{2}([a-zA-Z]{1}[0-9]{3})[a-zA-Z]{1}$"
    val regex = Regex(pattern)
    return regex.matches(this)
}

fun String.isHoursFormat(): Boolean{
    // The hour is 0 to 23 with an optional leading zero, so "9:05" and "09:05" pass and "24:00"
    // fails. Spaces are stripped first, so "12 : 30" also passes.
    val pattern = "([01]?[0-9]|2[0-3]):[0-5][0-9]"
    val regex = Regex(pattern)
    return regex.matches(this.removeWhitespaces())
}

fun String.removeWhitespaces(): String {

    // Only the space character is removed; tabs and newlines stay.
    return this.replace(" ", "")

}

fun String.imageToBase64(): String {

    val file = File(this)
    return file.imageToBase64()

}

fun File.imageToBase64(): String {

    // When the file is missing, the exception is printed and the stream stays null. decodeStream
    // then yields null and the function returns "".
    var inputStream: FileInputStream? = null //You can get an inputStream using any IO API
    try {
        inputStream = FileInputStream(this)
    }catch (e: FileNotFoundException){
        e.printStackTrace()
    }

    val bitmap = BitmapFactory.decodeStream(inputStream)
    inputStream?.close()
    // A file that is not a decodable image also returns "".
    if (bitmap == null) return ""
    val stream = ByteArrayOutputStream()
    // The output is always re-encoded as PNG, whatever the source format. PNG is lossless, so the
    // quality of 100 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArray = stream.toByteArray()

    // Base64.DEFAULT breaks the output into lines, so the string contains newlines.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)

}


@JvmName("userIdOf")
fun String.getUserId(): String = getUserId(this)

@Throws(Exception::class)
fun getUserId(JWTEncoded: String): String {
    try {
        // A JWT is header.payload.signature, so index 1 is the payload. Only
        // UnsupportedEncodingException is caught; a token with no dot, or a payload without "_id",
        // throws to the caller.
        val split = JWTEncoded.split(Regex("\\.")).toTypedArray()
        Timber.d("jwtBody => %s", getJson(split[1]) )
        return JSONObject(getJson(split[1])).getString("_id")
    } catch (e: UnsupportedEncodingException) {
        // Error
        Timber.e(e)
    }
    // Reached only after an UnsupportedEncodingException.
    return ""
}

@Throws(Exception::class)
fun getPremiumUserId(JWTEncoded: String): Int {
    try {
        // Unlike getUserId, every exception is caught here, so any failure gives -1.
        val split = JWTEncoded.split(Regex("\\.")).toTypedArray()
        Timber.d("jwtBody => %s", getJson(split[1]) )
        return JSONObject(getJson(split[1])).getInt("premium_user_id")
    } catch (e: UnsupportedEncodingException) {
        // Error
        Timber.e("getPremiumUserId $e")
    }catch (e:Exception){
        Timber.e("getPremiumUserId $e")
    }
    return -1
}

@Throws(UnsupportedEncodingException::class)
fun getJson(strEncoded: String): String {
    // URL_SAFE decodes the base64url alphabet ('-' and '_') used in JWT segments.
    val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
    return String(decodedBytes, Charset.forName("UTF-8"))
}

fun Context.getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)


/* Set color for part of text on a textview */
fun TextView.setColorOfSubstring(substring: String, color: Int) {
    // Only the first, case-sensitive match is colored. If the substring is absent, indexOf gives
    // -1, setSpan throws, and the exception is logged with the text left unchanged. color is a
    // color resource id, not an ARGB value.
    try {
        val spannableString = SpannableString(text)
        val start = text.indexOf(substring)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)),
            start, start + substring.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannableString
    } catch (e: Exception) {
        Log.d("ViewExtensions",
            "exception in setColorOfSubstring, text=$text, substring=$substring",
            e)
    }
}

/**
 * Both give lowercase hex, and both return "" for empty input rather than the hash of nothing.
 */
fun String.md5(): String = encrypt(this, "MD5")
fun String.sha256(): String = encrypt(this, "SHA-256")

fun String.isEmail(): Boolean {
    return "^([\\w+-])+(\\.[\\w+-]+)*@([\\w-])+((\\.[\\w-]+)+)\$".toRegex().matches(this)
}

fun String.equalsIgnoreCase(other: String): Boolean {
    // Both strings are lowercased with the device locale before comparing.
    return this.lowercase(Locale.getDefault()).contentEquals(other.lowercase(Locale.getDefault()))
}

private fun encrypt(string: String, type: String): String {
    if (string.isEmpty()) {
        return ""
    }
    var digest = ""
    try {
        val messageDigest = MessageDigest.getInstance(type)
        // toByteArray encodes as UTF-8. An unknown algorithm name leaves digest as "".
        messageDigest.update(string.toByteArray())
        digest = bytes2Hex(messageDigest.digest())
    } catch (e: NoSuchAlgorithmException) {
    }

    return digest
}

/**
 *
 * Converts an array of bytes into a string representing the  hexadecimal values of each byte in order. The returned
 * string will be double the length of the passed array, as it takes two characters to represent any given byte.
 */
private fun bytes2Hex(bts: ByteArray): String {
    var des = ""
    var tmp: String
    for (i in bts.indices) {
        // The mask maps a signed byte to 0..255: byte -1 becomes 255, which is "ff", and 10
        // becomes "a", which is padded to "0a".
        tmp = Integer.toHexString(bts[i].toInt() and 0xFF)
        if (tmp.length == 1) {
            des += "0"
        }
        des += tmp
    }
    return des
}

/**
 * shared prefs
 */
fun SharedPreferences.edit(preferApply: Boolean = false, f: SharedPreferences.Editor.() -> Unit) {
    with(edit()) {
        f()
        // commit writes synchronously and its boolean result is dropped; apply writes in the
        // background. commit is the default.
        if (preferApply) apply() else commit()
    }
}



fun Exception.toHumanReadableString() : Int {

    // Both ConnectException and UnknownHostException map to the no-internet message; anything
    // unlisted gets the generic one.
    return when (this) {

        is HttpException -> R.string.http_exception

        is SocketTimeoutException -> R.string.socket_timeoute_exception

        is ConnectException, is UnknownHostException -> R.string.no_internet_connection

        else -> R.string.generic_connection_exception

    }

}

fun String.capitalize(): String {
    return if (this.isNotEmpty()) {
        buildString {
            append(
                if (this@capitalize[0].isLowerCase()) {
                    // Only a lowercase first character is title-cased, so "rosso" becomes "Rosso";
                    // the rest is copied unchanged.
                    this@capitalize[0].titlecase(Locale.getDefault())
                } else {
                    this@capitalize[0].toString()
                }
            )
            append(this@capitalize.substring(1))
        }
    } else {
        this
    }
}

fun String.toRankedTeamStringResId() : Int {

    // Only the exact forms "Rosso"/"rosso" and "Blu"/"blu" match; "ROSSO" or any other value falls
    // back to team A. The color and drawable lookups below follow the same rule.
    return when (this) {

        "Rosso", "rosso" -> {

            R.string.ranked_match_team_a

        }
        "Blu", "blu" -> {

            R.string.ranked_match_team_b

        }
        else -> {

            R.string.ranked_match_team_a

        }

    }

}

fun String.toRankedTeamColorResId() : Int {

    return when (this) {

        "Rosso", "rosso" -> {

            R.color.ranking_premium_team_winner_red

        }
        "Blu", "blu" -> {

            R.color.ranking_premium_team_winner_blue

        }
        else -> {

            R.color.ranking_premium_team_winner_red

        }

    }

}

fun String.toRankedTeamDrawableResId() : Int {

    return when (this) {

        "Rosso", "rosso" -> {

            R.drawable.radio_selector_team_red

        }
        "Blu", "blu" -> {

            R.drawable.radio_selector_team_blue

        }
        else -> {

            R.drawable.radio_selector_team_red

        }

    }

}



/**
 * The lookup blocks, so it runs on the IO dispatcher. Any failure is logged and gives null.
 */
suspend fun Context.getAdvertisingId(): String? = withContext(Dispatchers.IO) {
    var adId: String? = null
    try {
        adId = AdvertisingIdClient.getAdvertisingIdInfo(this@getAdvertisingId).id
    } catch (e: IOException) {
        // Unrecoverable error connecting to Google Play services (e.g., the old version of the service doesn't support getting AdvertisingId).
        Timber.e("IOException: ${e.message}")
    } catch (e: GooglePlayServicesNotAvailableException) {
        // Google Play services is not available entirely.
        Timber.e("GooglePlayServicesNotAvailableException: ${e.message}")
    } catch (e: GooglePlayServicesRepairableException) {
        // Encountered a recoverable error connecting to Google Play services.
        Timber.e("GooglePlayServicesRepairableException: ${e.message}")
    } catch (e: Exception) {
        // Any other failure
        Timber.e("Exception: ${e.message}")
    }
    adId
}

fun Boolean.toInt() = if (this) 1 else 0
