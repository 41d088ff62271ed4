/*
 * Captures the HeadRoomDatabase type as a runtime token for Kodein lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.database.HeadRoomDatabase
import org.kodein.di.TypeReference

class UserDaoBindingHeadRoomDatabaseRef : TypeReference<HeadRoomDatabase>()
