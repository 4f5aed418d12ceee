/*
 * Has no fields and an empty constructor, and equality is by identity.
 */
package com.elrevio.onehd.event

class ScanToConnectEvent()
