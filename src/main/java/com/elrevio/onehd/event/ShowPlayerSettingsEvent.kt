/*
 * Carries an optional, mutable entitlement response, null when not given.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.svod.EntitlementResponse

class ShowPlayerSettingsEvent(var entitlementResponse: EntitlementResponse? = null)
