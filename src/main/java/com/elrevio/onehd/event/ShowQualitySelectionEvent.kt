/*
 * Mutable event payload carrying an EntitlementResponse, which stays null unless one is supplied.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.svod.EntitlementResponse

class ShowQualitySelectionEvent(var entitlementResponse: EntitlementResponse? = null)
