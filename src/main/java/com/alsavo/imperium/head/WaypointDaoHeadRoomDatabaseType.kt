/*
 * Captures the HeadRoomDatabase type that the WaypointDao provider looks up through Kodein.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.database.HeadRoomDatabase
import org.kodein.di.TypeReference

class WaypointDaoHeadRoomDatabaseType : TypeReference<HeadRoomDatabase>()
