/*
 * Turns a posted Notification into one line of text, using either app-specific rules or the
 * configurable parserNotification. Each parser reads the title, text, text lines, big text or
 * ticker text from the notification and returns null when nothing usable is found. A caller can
 * therefore treat null as "skip". parserNotification first rejects notifications that lack a field
 * required by skipFlags, then tries the caller's priority codes in order. The SKIP_FLAG_ and
 * PRIORITY_ constants are the values it takes. The object holds no state.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import a1.flagIn
import android.app.Notification

object StatusBarNotificationUtil {

    //Only notifications without text lines are handled
    fun parserGmail(notification: Notification): String? {
        // Any text lines make this return null, so only notifications without them yield "title
        // text".
        val extras = notification.extras
        val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
        if (!textLines.isNullOrEmpty()) {
            return null
        }
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        return if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
            "$title $text"
        } else {
            null
        }
    }

    /**
     * Requires a non-empty title and text, but then prefers the ticker text whenever it is
     * present, and otherwise falls back to "title: text".
     */
    fun parserQQWeChat(notification: Notification): String? {
        return notification.extras?.let {
            val title = it.getCharSequence(Notification.EXTRA_TITLE) ?: return null
            val text = it.getCharSequence(Notification.EXTRA_TEXT) ?: return null

            if (title.isEmpty() || text.isEmpty()) {
                return null
            }

            val tickerText = notification.tickerText
            if (tickerText != null) {
                tickerText.toString()
            } else {
                "$title: $text"
            }
        }
    }

    /**
     * Unlike parserQQWeChat, this returns null when there is no ticker text. A ticker that does
     * not start with the title gets it prefixed, so title "Ann" and ticker "hi" give "Ann: hi".
     */
    fun parserWeChat(notification: Notification): String? {
        return notification.extras?.let {
            val title = it.getCharSequence(Notification.EXTRA_TITLE) ?: return null
            val text = it.getCharSequence(Notification.EXTRA_TEXT) ?: return null

            if (title.isEmpty() || text.isEmpty()) {
                return null
            }

            val tickerText = notification.tickerText
            if (tickerText != null) {
                if (tickerText.startsWith(title)) {
                    tickerText.toString()
                } else {
                    "$title: $tickerText"
                }
            } else {
                null
            }
        }
    }

    fun parserWhatsApp(notification: Notification): String? {
        // Notifications without a category are ignored.
        notification.category ?: return null

        var text: CharSequence? = null
        notification.extras?.apply {
            // The last entry of EXTRA_TEXT_LINES is preferred, and a missing array or an empty
            // last line falls back to EXTRA_TEXT.
            text = getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.lastOrNull()
            if (text.isNullOrEmpty()) {
                text = getCharSequence(Notification.EXTRA_TEXT)
            }
            if (!text.isNullOrEmpty()) {
                val title = getCharSequence(Notification.EXTRA_TITLE)
                // The title is prefixed unless it is exactly "WhatsApp".
                if (title != null && !("WhatsApp".contentEquals(title))) {
                    text = "$title: $text"
                }
            }
        }
        // The ticker text is the last fallback and is returned without a title.
        if (text.isNullOrEmpty()) {
            text = notification.tickerText
        }
        return text?.toString()
    }

    /**
     * Bit flags for skipFlags, combined with or: SKIP_FLAG_EXTRA_TITLE or SKIP_FLAG_EXTRA_TEXT is
     * 3 and requires both a title and a text.
     */
    const val SKIP_FLAG_NONE = 0b000
    const val SKIP_FLAG_EXTRA_TITLE = 0x1
    const val SKIP_FLAG_EXTRA_TEXT = 0x1 shl 1
    const val SKIP_FLAG_EXTRA_TEXT_LINES = 0x1 shl 2
    const val SKIP_FLAG_TICKER_TEXT = 0x1 shl 3

    //10-19
    const val PRIORITY_EXTRA_TEXT = 10
    const val PRIORITY_EXTRA_TEXT_ADD_TITLE = 11

    //20-29
    const val PRIORITY_EXTRA_TEXT_LINES = 20
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE = 21
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE = 22
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE = 23

    //30-39
    const val PRIORITY_EXTRA_BIG_TEXT = 30
    const val PRIORITY_EXTRA_BIG_TEXT_ADD_TITLE = 31

    //0- 9
    const val PRIORITY_TICKER_TEXT = 0
    const val PRIORITY_TICKER_TEXT_ADD_TITLE = 1

    /**
     * Returns null if a field selected by [skipFlags] is empty.
     *
     * [priorities] are tried in the given order until one yields a non-empty text.
     * The tens digit selects the source (0: ticker text, 1: [Notification.EXTRA_TEXT],
     * 2: [Notification.EXTRA_TEXT_LINES], 3: [Notification.EXTRA_BIG_TEXT]); a non-zero
     * ones digit prefixes the title. [PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE] only
     * adds the title when there is exactly one text line, and
     * [PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE] only when there are more than one.
     * An empty big text makes the whole result null.
     */
    fun parserNotification(
            notification: Notification,
            skipFlags: Int,
            priorities: IntArray,
            /**
             * true indicates whether [Notification.EXTRA_TEXT_LINES] is prioritized from the first line
             */
            textLinesFirst: Boolean,
            spacer: String?
    ): String? {
        val extras = notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)

        // A required field that is null or empty rejects the notification before any priority is
        // tried.
        if (skipFlags.flagIn(SKIP_FLAG_EXTRA_TITLE)) {
            if (title.isNullOrEmpty()) return null
        }

        if (skipFlags.flagIn(SKIP_FLAG_EXTRA_TEXT)) {
            if (text.isNullOrEmpty()) return null
        }

        if (skipFlags.flagIn(SKIP_FLAG_EXTRA_TEXT_LINES)) {
            if (textLines.isNullOrEmpty()) return null
        }

        if (skipFlags.flagIn(SKIP_FLAG_TICKER_TEXT)) {
            if (notification.tickerText.isNullOrEmpty()) return null
        }

        var resultText: CharSequence? = null
        // resultText keeps the value of the last attempt, and the loop stops at the first
        // non-empty one. If every priority fails, the result is null or an empty string.
        for (priority in priorities) {
            val addTitle: Boolean
            // Negative codes fall through to the final else and are skipped.
            if (priority in 0 until 10) {
                resultText = notification.tickerText
                addTitle = priority - PRIORITY_TICKER_TEXT > 0
            } else if (priority in 10..19) {
                resultText = text
                addTitle = priority - PRIORITY_EXTRA_TEXT > 0
            } else if (priority in 20..29) {
                // With no text lines, resultText is not reassigned and keeps the previous
                // attempt's value, which was null or empty because the loop did not stop.
                if (textLines != null && textLines.isNotEmpty()) {
                    resultText = if (textLinesFirst) {
                        textLines[0]
                    } else {
                        textLines[textLines.size - 1]
                    }
                }
                // For example, take priorities [22, 10] with two lines and textLinesFirst false:
                // 22 picks the last line, adds no title because there are 2 lines, and that line
                // is returned. With a single line the result becomes "title:line".
                addTitle = when (priority) {
                    PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE -> {
                        // only one text line
                        textLines != null && textLines.size == 1
                    }
                    PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE -> {
                        //multiple text lines
                        textLines != null && textLines.size > 1
                    }
                    else -> priority - PRIORITY_EXTRA_TEXT_LINES > 0
                }
            } else if (priority >= 30) {
                resultText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)
                // This returns from the whole method instead of trying the later priorities.
                if (resultText == null || resultText.isEmpty()) return null
                addTitle = priority - PRIORITY_EXTRA_BIG_TEXT > 0
            } else {
                continue
            }

            /* Add title */
            if (addTitle && !resultText.isNullOrEmpty() && !title.isNullOrEmpty()) {
                val sb = StringBuilder()
                        .append(title)
                        .append(spacer ?: ":")
                        .append(resultText)

                resultText = sb.toString()
            }
            if (!resultText.isNullOrEmpty()) {
                break
            }
        }
        return resultText?.toString()
    }
}
