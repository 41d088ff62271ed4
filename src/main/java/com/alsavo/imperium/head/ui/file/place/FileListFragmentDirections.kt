/*
 * Provides the navigation action from the file list to file creation, which takes no arguments.
 * The private constructor leaves the companion factory as the only entry point.
 */
package com.alsavo.imperium.head.ui.file.place

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R

class FileListFragmentDirections private constructor() {
    companion object {
        fun actionFileListFragmentToFileCreationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FileListFragment_toFileCreationFragment)
    }
}
