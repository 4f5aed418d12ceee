/*
 * A single shared callback that does nothing when invoked.
 */
package com.elrevio.onehd.microdrama.ui.player

private object PremiumBottomSheetNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
