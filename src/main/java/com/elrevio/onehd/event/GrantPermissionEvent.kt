/*
 * Event data class carrying one integer permission request code; equality compares only that code.
 */
package com.elrevio.onehd.event

data class GrantPermissionEvent(val permissionRequestCode: Int)
