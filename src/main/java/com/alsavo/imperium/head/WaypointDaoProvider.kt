/*
 * Supplies the WaypointDao for a Kodein binding. It resolves the untagged HeadRoomDatabase from
 * the container and asks that database for its waypoint DAO.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.room.dao.WaypointDao
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object WaypointDaoProvider : (NoArgSimpleBindingKodein<*>) -> WaypointDao {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): WaypointDao {
            
            // The cast throws if the receiver is not DKodeinAware. The database itself is not
            // kept; only the DAO it returns is handed back.
            return (receiver as DKodeinAware).dkodein.Instance(TT(WaypointDaoHeadRoomDatabaseType()), null).waypointDao()
            }
}
