/*
 * Turns a geocoding-style place JSON into a flat location object with country, region, city,
 * address, place id and coordinates. parsePlace reads each field from the address_components array
 * through getAddressComponent. It falls back from one city type to another, and it replaces
 * missing or unnamed streets with Italian placeholder text.
 */
package com.ns12.pickroll.utility

import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.json.JSONObject

open class UtilityFragment : Fragment() {

    fun parsePlace(data: JSONObject): JSONObject {
        val jsonResults = data.getJSONArray("address_components")
        var city = getAddressComponent(jsonResults, "administrative_area_level_3")
        if (city.isBlank()) {
            city = getAddressComponent(jsonResults, "locality")
        }
        val province = getAddressComponent(jsonResults, "administrative_area_level_1")
        val streetName = getAddressComponent(jsonResults, "route")
        val streetNumber = getAddressComponent(jsonResults, "street_number")
        val country = getAddressComponent(jsonResults, "country")

        // Street and number are joined with a comma, so route "Via Roma" and number "5" give "Via
        // Roma,5". Without a route the result is empty, even when a number exists.
        var address = if (streetName.isNotBlank()) "${if(streetNumber.isNotBlank())",$streetNumber" else ""}".let { streetName + it } else ""
        if(address.contains("undefined") || address.isBlank()) {
            address = "Non definito"
        } else if(address.contains("Unnamed Road")){
            address = "Strada senza nome"
        }
        // geometry.location must exist, or getJSONObject throws JSONException; a missing
        // address_components array or place_id throws the same way.
        val geometry = data.getJSONObject("geometry")
        val latitude = geometry.getJSONObject("location").get("lat")
        val longitude = geometry.getJSONObject("location").get("lng")
        val locationObj = JSONObject()
            locationObj.put("country", country)
            locationObj.put("region", province)
            locationObj.put("city", city)
            locationObj.put("address", address)
            locationObj.put("placeId", data.get("place_id"))
            locationObj.put("latitude", latitude)
            locationObj.put("longitude", longitude)
        return locationObj
    }

    /**
     * Scans every component and every one of its types. When several components match, the last
     * one's long_name wins; when none match, the result is an empty string.
     */
    fun getAddressComponent(components: JSONArray, type: String): String {
        var retorno = ""
        for(i in 0 until components.length()) {
            val singleComponent = components.getJSONObject(i)
            val types = singleComponent.getJSONArray("types")
            for(y in 0 until types.length()) {
                if (types[y].toString() == type){
                    retorno = singleComponent.get("long_name").toString()
                }
            }
        }
    return retorno
    }

    companion object{
        fun getInstance() = UtilityFragment()
    }
}
