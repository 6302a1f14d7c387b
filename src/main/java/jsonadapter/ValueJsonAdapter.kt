/*
 * Moshi adapter pair: writing emits the live data's current value, null if unset, and reading
 * wraps the string, possibly null, in a fresh MutableLiveData.
 */
package jsonadapter

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Writes a live-data field as its current value and reads it back into a new live data.
 */
class ValueJsonAdapter {
    @ToJson
    fun toJson(value: MutableLiveData<String>): String? = value.value

    @FromJson
    fun fromJson(value: String?): MutableLiveData<String> = MutableLiveData(value)
}
