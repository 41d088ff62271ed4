/*
 * Room type converters that store lists, a location and DateTime values as text columns. Each
 * nested object pairs a reader and a writer marked @TypeConverter and @JvmStatic, so Room can call
 * them as static methods. The JSON converters use GsonProvider.gson, so only @Expose fields of
 * Label, Photo, Locality and Location2 survive a round trip. Null passes straight through in both
 * directions, so a null column stays a null object.
 */
package com.alsavo.imperium.head.data.utils

import androidx.room.TypeConverter
import com.alsavo.imperium.head.data.local.room.entity.Location2
import com.alsavo.imperium.head.data.model.Label
import com.alsavo.imperium.head.data.model.Locality
import com.alsavo.imperium.head.data.model.Photo
import com.alsavo.imperium.head.data.utils.GsonProvider.Companion.genericType
import com.alsavo.imperium.head.util.parseDateTime
import com.alsavo.imperium.head.util.toISOString
import org.joda.time.DateTime

class RoomConverters {


    object LabelsConverter {
        /**
         * genericType keeps List<Label> intact, so Gson builds Label elements rather than generic
         * maps; the photo and locality readers rely on the same step.
         */
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String?): List<Label>? =
            value?.let { GsonProvider.gson.fromJson(it, genericType<List<Label>>()) }

        @TypeConverter
        @JvmStatic
        fun toJson(value: List<Label>?): String? = value?.let { list ->
            GsonProvider.gson.toJson(list)
        }

    }

    object PhotosConverter {
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String?): List<Photo>? =
            value?.let { GsonProvider.gson.fromJson(it, genericType<List<Photo>>()) }


        @TypeConverter
        @JvmStatic
        fun toJson(value: List<Photo>?): String? = value?.let { list ->
            GsonProvider.gson.toJson(list)
        }
    }

    object LocalitiesConverter {
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String?): List<Locality>? =
            value?.let { GsonProvider.gson.fromJson(it, genericType<List<Locality>>()) }


        @TypeConverter
        @JvmStatic
        fun toJson(value: List<Locality>?): String? = value?.let { list ->
            GsonProvider.gson.toJson(list)
        }
    }

    /**
     * Location2 is not generic, so genericType here yields the same Type as its class literal.
     */
    object Location2Converter {
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String?): Location2? =
            value?.let { GsonProvider.gson.fromJson(it, genericType<Location2>()) }


        @TypeConverter
        @JvmStatic
        fun toJson(value: Location2?): String? = value?.let { location ->
            GsonProvider.gson.toJson(location)
        }
    }




    /**
     * Stores DateTime as toISOString text and reads it back with parseDateTime, the same pair the
     * JSON DateTime adapters use.
     */
    object DateTimeConverter {
        @TypeConverter
        @JvmStatic
        fun toDateTime(value: String?) = value?.let { value.parseDateTime() }
        @TypeConverter
        @JvmStatic
        fun fromDateTime(date: DateTime?) = date?.toISOString()
    }
}
