/*
 * Wires eight SharedPreferencesApi message names (remove, setBool, setString, setInt, setDouble,
 * setStringList, clear, getAll) to handler objects built around one Messages.a_2 api, and adds a
 * few static helpers. setUpSharedPreferencesApi is the entry point, and it takes either an api or
 * null for the same messenger. An instance acts as a boolean test on throwables and defers to
 * CompletableRetryDelay. The helpers do null checks, string building and range iteration, and they
 * share no state.
 */
package com.renlaren.homemodule.home.family.presenter

import callback.SetBoolCallbackHandler

import com.renlaren.homemodule.home.activity.ChildClickHandler
import com.renlaren.homemodule.home.activity.SettingsCallbackHandler
import com.renlaren.homemodule.home.family.FamilyCallbackListener
import com.renlaren.homemodule.home.fragment.HomeFragmentCallbackAdapter
import com.renlaren.homemodule.home.fragment.HomeFragmentItemClickAdapter
import com.renlaren.personalmodule.activity.MultiTargetListener
import com.renlaren.personalmodule.fragment.MultiActionFragmentListener
import com.example.proto.Message
import com.google.protobuf.x_2
import com.pritezo.wearkit.base.rx.CompletableRetryDelay

import io.flutter.plugins.sharedpreferences.Messages

import io.reactivex.rxjava3.functions.Predicate

import kotlin.collections.IntIterator
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange

import te.c_2
import te.d_2
import te.s_2

class SharedPreferencesPigeon : p_2<Any?> {

    /**
     * o must be a non-null Throwable, because the cast throws for null or for any other type
     * before CompletableRetryDelay is consulted.
     */
    override fun test(o: Any?): Boolean {
        // Delegates to the companion object of CompletableRetryDelay
        return CompletableRetryDelay.Companion.a(o as Throwable)
    }

    companion object {
        // Null-checks both arguments under the given parameter names, then returns the length
        @JvmStatic
        fun sequenceLength(
            sequence: CharSequence?,
            sequenceName: String?,
            block: Function1<*, *>?,
            blockName: String?
        ): Int {
            // Fails with sequenceName in the message when sequence is null, before block is looked
            // at.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            // block is only checked for null and is never invoked, so sequenceLength("abc", "s",
            // f, "f") returns 3.
            Intrinsics.checkNotNullParameter(block, blockName)
            return sequence!!.length
        }

        /**
         * Checks list against null and names expression in the failure, then appends item even if
         * it is null. It returns a freshly constructed default item, not the one appended, so a
         * caller that needs the stored item must keep its own reference.
         */
        @JvmStatic
        fun appendSwitchItem(
            list: x_2.j_2<Message.protocol_message_notify_switch_item?>?,
            expression: String?,
            item: Message.protocol_message_notify_switch_item?
        ): Message.protocol_message_notify_switch_item {
            Intrinsics.checkNotNullExpressionValue(list, expression)
            list!!.add(item)
            return Message.protocol_message_notify_switch_item()
        }

        /**
         * Seeds a new builder with string, then appends position as decimal digits and then chr,
         * so ("id", 12, ':') gives "id12:". The builder is returned so callers can keep appending.
         */
        @JvmStatic
        fun concatToBuilder(
            string: String,
            position: Int,
            chr: Char
        ): StringBuilder {
            return StringBuilder(string).append(position).append(chr)
        }

        /**
         * Both ends are inclusive: (2, 4) yields 2, 3, 4, and a from greater than to yields
         * nothing.
         */
        @JvmStatic
        fun rangeIterator(from: Int, to: Int): IntIterator {
            return IntRange(from, to).iterator()
        }

        // Registers a handler on every SharedPreferencesApi channel; a null api clears them
        @JvmStatic
        fun setUpSharedPreferencesApi(
            binaryMessenger: d_2,
            api: Messages.a_2?
        ) {
            // Every block follows one pattern: it builds a channel from the messenger, a name
            // string, a new s_2 and the messenger's b(), then passes a handler or null to
            // channel.b. Only the name and the handler class differ between blocks.
            run {
                // b() is called again in each block rather than once and shared.
                val taskQueue = binaryMessenger.b()
                val channel = c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.remove",
                                           s_2(), taskQueue)

                // The same api object backs all eight handlers.
                if (api != null) {
                    channel.b(SettingsCallbackHandler(api))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel = c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.setBool",
                                           s_2(), taskQueue)


                if (api != null) {
                    channel.b(SetBoolCallbackHandler(api))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel = c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.setString",
                                           s_2(), taskQueue)

                if (api != null) {
                    channel.b(ChildClickHandler(api))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel = c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.setInt",
                                           s_2(), taskQueue)

                if (api != null) {
                    channel.b(MultiTargetListener(api))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel =
                    c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.setDouble",
                               s_2(), taskQueue)


                if (api != null) {
                    channel.b(HomeFragmentCallbackAdapter(api))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel =
                    c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.setStringList",
                               s_2(), taskQueue)


                if (api != null) {
                    // Unlike the other handlers, this one also receives the constant 3 next to
                    // api.
                    channel.b(MultiActionFragmentListener(api, 3))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel = c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.clear",
                                           s_2(), taskQueue)

                if (api != null) {
                    channel.b(HomeFragmentItemClickAdapter(api))
                } else {
                    channel.b(null)
                }
            }
            run {
                val taskQueue = binaryMessenger.b()
                val channel = c_2(binaryMessenger, "dev.flutter.pigeon.SharedPreferencesApi.getAll",
                                           s_2(), taskQueue)

                if (api != null) {
                    channel.b(FamilyCallbackListener(api))
                } else {
                    channel.b(null)
                }
            }
        }
    }

}
