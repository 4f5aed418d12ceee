/*
 * Checks whether two dotted version strings name the same version, comparing their numeric parts
 * one by one.
 */
package com.elrevio.onehd.core.ui.utils.misc

object VersionUtils {

    fun isSameVersion(version1: String, version2: String): Boolean {
        val v1Parts = version1.split(".").map { it.toIntOrNull() ?: 0 }
        val v2Parts = version2.split(".").map { it.toIntOrNull() ?: 0 }

        // Compare parts element-wise
        val maxLength = maxOf(v1Parts.size, v2Parts.size)
        // A part that is not a number counts as 0, and so does a missing trailing part, so "1.2"
        // equals "1.2.0" and "1.x" equals "1.0".
        for (i in 0 until maxLength) {
            val part1 = v1Parts.getOrElse(i) { 0 }
            val part2 = v2Parts.getOrElse(i) { 0 }

            if (part1 != part2) {
                return false
            }
        }

        // If no differences found, versions are the same
        return true
    }
}
