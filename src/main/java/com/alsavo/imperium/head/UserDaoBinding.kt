/*
 * Provides a UserDao by resolving the untagged HeadRoomDatabase from the direct container and
 * calling its userDao on each invocation.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.room.dao.UserDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object UserDaoBinding : (NoArgSimpleBindingKodein<*>) -> UserDao {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): UserDao {
        return receiver.dkodein.Instance(
            TT(UserDaoBindingHeadRoomDatabaseRef()),
            null
        ).userDao()
    }
}
