/*
 * Serves as an extractor source and a data consumer. Both newExtractors overloads return a
 * one-element array holding a fresh DefaultExtractor, ignoring uri and headers, and accept
 * forwards every value to SyncHealthDataUtils.handleSyncResult. The companion adds null checks on
 * three parameters, a helper that stores a new list in a map, and a send whose name joins a string
 * and an int.
 */
package app.media

import android.net.Uri
import callback.SendCallback
import channel.ChannelInvoker
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import consumer.DataConsumer
import container.DefaultExtractor
import extractor.ExtractorSource
import extractor.MediaExtractor
import kotlin.jvm.internal.Intrinsics

class ExtractorRegistry : DataConsumer, ExtractorSource {
    override fun newExtractors(uri: Uri, headers: MutableMap<String, String>): Array<MediaExtractor> {
        return newExtractors()
    }

    fun newExtractors(): Array<MediaExtractor> = Array<MediaExtractor>(1) { DefaultExtractor() }

    override fun accept(o: Any?) {
        SyncHealthDataUtils.handleSyncResult(o)
    }

    companion object {
        @JvmStatic
        fun requireNonNulls(
            value1: String?,
            name1: String?,
            value2: String?,
            name2: String?,
            value3: String?,
            name3: String?,
        ) {
            // Checks run in order, so the first null argument throws and the later ones are not
            // checked.
            Intrinsics.checkNotNullParameter(value1, name1)
            Intrinsics.checkNotNullParameter(value2, name2)
            Intrinsics.checkNotNullParameter(value3, name3)
        }

        @JvmStatic
        fun putNewList(map: LinkedHashMap<String, ArrayList<Any>>, key: String): ArrayList<Any> {
            val list = ArrayList<Any>()
            // Any list already under key is replaced; items added to the returned list appear in
            // the map.
            map[key] = list
            return list
        }

        @JvmStatic
        fun sendTo(cityName: String, someInt: Int, channelInvoker: ChannelInvoker, someId: String, sendCallback: SendCallback?) {
            // The name is cityName directly followed by someInt, so "abc" and 7 give "abc7".
            channelInvoker.send("$cityName$someInt", someId, sendCallback)
        }
    }
}
