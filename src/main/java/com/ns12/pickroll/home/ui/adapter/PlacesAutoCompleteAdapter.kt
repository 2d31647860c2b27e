/*
 * Supplies place suggestions through the Filterable contract. The filter sends typed text longer
 * than two characters to the Places autocomplete web endpoint and parses the predictions. It
 * publishes their descriptions as resultList and stores their place ids, in the same order, in
 * resultListIds. getCount and getItem read resultList rather than ArrayAdapter's own storage, so
 * only the filter changes which rows appear. The last row uses its own layout.
 */
package com.ns12.pickroll.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.ns12.pickroll.R
import com.ns12.pickroll.di.toBackEnd

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

import kotlin.io.readText

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

class PlacesAutoCompleteAdapter(
    var token: AutocompleteSessionToken,
    var types: String,
    var resultListIds: ArrayList<String>,
    var resultList: List<String>,
    var mContext: Context,
    var mResource: Int,
) : ArrayAdapter<String>(mContext, mResource), Filterable {

    override fun getCount(): Int {
        return resultList.size
    }

    override fun getItem(position: Int): String {
        return resultList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view: View? = null
        // With three results, positions 0 and 1 use select_dialog_item and position 2 uses
        // select_dialog_item_last. A new view is inflated on every call rather than reusing
        // convertView.
        view = if (position != resultList.size - 1) {
            inflater.inflate(R.layout.select_dialog_item, null)
        } else {
            inflater.inflate(R.layout.select_dialog_item_last, null)
        }

        // The TextView id depends on which layout was inflated above, so this test must match the
        // one that chose the layout.
        if (position != resultList.size - 1) {
            val text1 = view.findViewById<TextView>(R.id.textItem)
            text1.text = resultList[position]
        } else {
            val text1 = view.findViewById<TextView>(R.id.textItemLast)
            text1.text = resultList[position]
        }
        return view
    }

    /**
     * Does blocking network I/O on the calling thread; the filter calls it from performFiltering,
     * which Filter runs off the main thread. On MalformedURLException or IOException it returns an
     * empty list, and resultListIds keeps its previous ids when the failure happens before the
     * clear.
     */
    fun autocompleteGoogle(
        input: String,
        token: AutocompleteSessionToken
    ): ArrayList<String> {
        var results: ArrayList<String> = ArrayList()
        var urlConnection: HttpURLConnection? = null
        var jsonResults = StringBuilder()
        // The input is URL-encoded as UTF-8, the session token groups the requests of one search,
        // and results are asked for in Italian.
        try {
            // create url from string
            val url = toBackEnd((
                "https://maps.googleapis.com/maps/api/place/autocomplete/json"
                        + "?input=" + URLEncoder.encode(input, "utf8") +
                        "&key=YOUR_API_KEY" +
                        "&types=" +types+ "&input=" + URLEncoder.encode(input, "utf8") +
                        "&sessiontoken=" + token+"&language=it"
            ).toHttpUrl()).toUrl()

            // establishing connection
            urlConnection = url.openConnection() as HttpURLConnection
            val `in` = urlConnection.inputStream
            jsonResults.append(`in`.bufferedReader().readText())
            // The whole body is read into jsonResults before parsing, because JSONObject needs the
            // complete text.
            urlConnection.disconnect()
            val jsonObj = JSONObject(jsonResults.toString())
            val predsJsonArray = jsonObj.getJSONArray("predictions")
            // The ids are cleared only once a predictions array has been parsed, so the id list is
            // rebuilt to match the new results.
            resultListIds.clear()
            // extract the json from response and get the place and place id and store into list
            results = ArrayList(predsJsonArray.length())
            // With two predictions, results becomes [d0, d1] and resultListIds becomes [p0, p1],
            // so index i of the shown list maps to index i of the ids.
            for (i in 0 until predsJsonArray.length()) {
                val jsonObject = predsJsonArray.getJSONObject(i)
                results.add(jsonObject.get("description").toString())
                resultListIds.add(jsonObject.get("place_id").toString())
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Also closes the connection when an exception skipped the disconnect inside the try.
            urlConnection?.disconnect()
        }
        return results!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // "ab" returns empty FilterResults (values null, count 0) without a request; "abc"
                // triggers the query.
                if (constraint != null && constraint.isNotEmpty() && constraint.toString().length > 2) {
                    // query the autocompleteGoogle api and store the results
                    val newList = autocompleteGoogle(constraint.toString(), token)
                    // assign the list to the filterResults object
                    filterResults.values = newList
                    // resultList is replaced on the main thread in publishResults.
                    filterResults.count = newList.size
                }
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults?
            ) {
                // For short input, values is null, so the previous suggestions stay in resultList.
                if (results?.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    resultList = results.values as List<String>
                }
                // An empty prediction list or short input gives a count of 0, which calls
                // notifyDataSetInvalidated instead of notifyDataSetChanged.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

}
