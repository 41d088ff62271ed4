/*
 * Nests two Throwable subclasses for no-connection and unknown failures, each defaulting a
 * string-resource id.
 */
package com.alsavo.imperium.head.data.utils

import com.alsavo.imperium.head.R

class ExceptionsHelper {

    class NoConnectionException(msg: Int = R.string.msg_no_connection) : Throwable()
    class UnknownException(msg: Int = R.string.msg_something_was_wrong) : Throwable()

}
