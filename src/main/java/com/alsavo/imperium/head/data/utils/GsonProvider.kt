/*
 * Holds one Gson instance, built once when the companion initializes, and a helper that captures a
 * full generic type for Gson. The Room converters parse and write JSON through this instance. It
 * reads or writes a field only when the field has @Expose and is not transient. DateTime,
 * Question.Type, InviteCreation.Role and Contact.Type values go through the paired adapters from
 * JsonSerializers.
 */
package com.alsavo.imperium.head.data.utils

import com.alsavo.imperium.head.data.local.room.entity.Contact
import com.alsavo.imperium.head.data.local.room.entity.InviteCreation
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import java.lang.reflect.Modifier
import java.lang.reflect.Type

class GsonProvider {
    companion object {

        /**
         * Subclassing TypeToken keeps the reified argument, such as List<Label>, which a plain
         * class literal would erase.
         */
        inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

        val gson: Gson = GsonBuilder()
            .setLenient()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapter(DateTime::class.java, JsonSerializers.DateTimeTypeDeserializer())
            .registerTypeAdapter(DateTime::class.java, JsonSerializers.DateTimeTypeSerializer())
            .registerTypeAdapter(Question.Type::class.java, JsonSerializers.QuestionTypeDeserializer())
            .registerTypeAdapter(Question.Type::class.java, JsonSerializers.QuestionTypeSerializer())
            .registerTypeAdapter(InviteCreation.Role::class.java, JsonSerializers.InviteCreationRoleDeserializer())
            .registerTypeAdapter(InviteCreation.Role::class.java, JsonSerializers.InviteCreationRoleSerializer())
            .registerTypeAdapter(Contact.Type::class.java, JsonSerializers.NoteTypeDeserializer())
            .registerTypeAdapter(Contact.Type::class.java, JsonSerializers.NoteTypeSerializer())
            .create()

    }
}
