/*
 * Declares an empty singleton object with no members.
 */
package com.alsavo.imperium.head.util

object DateTimeFormatter
