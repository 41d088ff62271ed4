/*
 * Lists the export types, and each value string is what save sends to the repository as type.
 */
package com.alsavo.imperium.head.ui.file.creation

enum class TypeFileCreation(val value: String) {

    places("places"),
    collected_statistic("collected_statistic"),
    grouped_collected_statistic("grouped_collected_statistic");

}
