/*
 * Serializes any value, null included, to JSON with a new default Gson on each call.
 */
package json

import com.google.gson.Gson

class GsonHelper {
    fun toJson(src: Any?): String = Gson().toJson(src)
}
