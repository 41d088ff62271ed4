/*
 * Supplies the Gson adapters that GsonProvider registers in pairs, mapping DateTime and three
 * enums to and from JSON strings. DateTime uses the project's ISO text helpers. Question.Type and
 * InviteCreation.Role use the enum constant name, while Contact.Type uses its value property. On
 * unknown or non-string input, the enum readers yield null instead of failing the parse, and
 * exceptions are logged under TAG.
 */
package com.alsavo.imperium.head.data.utils

import android.util.Log
import com.alsavo.imperium.head.data.local.room.entity.Contact
import com.alsavo.imperium.head.data.local.room.entity.InviteCreation
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.util.parseDateTime
import com.alsavo.imperium.head.util.toISOString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import java.lang.reflect.Type

object JsonSerializers {
    class DateTimeTypeDeserializer : JsonDeserializer<DateTime> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DateTime? {
            // A null element gives null, but unlike the enum readers nothing here catches an
            // exception from asString or parseDateTime.
            return json?.asString?.parseDateTime()
        }
    }

    class DateTimeTypeSerializer : JsonSerializer<DateTime> {
        /**
         * A null source becomes an empty JSON string rather than JSON null.
         */
        override fun serialize(
            src: DateTime?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ) = if (src != null) JsonPrimitive(src.toISOString()) else JsonPrimitive("")

    }

    class QuestionTypeDeserializer : JsonDeserializer<Question.Type> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = try {
            // valueOf needs the exact, case-sensitive constant name; any other text throws
            // IllegalArgumentException, which the catch below turns into null.
            json?.asString?.let {
                return@let Question.Type.valueOf(it)
            }
        } catch (e: Throwable) {
            Log.e(TAG, "", e)
            null
        }
    }

    /**
     * Writes the constant name, the form QuestionTypeDeserializer reads back; a null source gives
     * null.
     */
    class QuestionTypeSerializer : JsonSerializer<Question.Type> {
        override fun serialize(
            src: Question.Type?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ) = src?.let { JsonPrimitive(it.name) }
    }

    /**
     * Same name-based lookup and null-on-error rule as QuestionTypeDeserializer, for
     * InviteCreation.Role.
     */
    class InviteCreationRoleDeserializer : JsonDeserializer<InviteCreation.Role> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = try {
            json?.asString?.let {
                return@let InviteCreation.Role.valueOf(it)
            }
        } catch (e: Throwable) {
            Log.e(TAG, "", e)
            null
        }
    }

    class InviteCreationRoleSerializer : JsonSerializer<InviteCreation.Role> {
        override fun serialize(
            src: InviteCreation.Role?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ) = src?.let { JsonPrimitive(it.name) }
    }

    /**
     * Matches on each constant's value property rather than its name, mirroring
     * NoteTypeSerializer.
     */
    class NoteTypeDeserializer : JsonDeserializer<Contact.Type> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = try {
            json?.asString?.let {
                // first type whose value matches the JSON string
                var type: Contact.Type? = null
                // When no constant matches, type stays null and null is returned without any log
                // entry, unlike the exception path below.
                for (item in Contact.Type.values()) {
                    if (item.value == it) {
                        type = item
                        break
                    }
                }
                return@let type
            }
        } catch (e: Throwable) {
            Log.e(TAG, "", e)
            null
        }
    }

    class NoteTypeSerializer : JsonSerializer<Contact.Type> {
        override fun serialize(
            src: Contact.Type?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ) = src?.let { JsonPrimitive(it.value) }
    }
}
