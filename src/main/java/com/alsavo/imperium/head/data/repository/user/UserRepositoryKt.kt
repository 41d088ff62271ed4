/*
 * Declares only a file-private log tag constant for this package.
 */
package com.alsavo.imperium.head.data.repository.user

private const val TAG = "UsersRepository"
