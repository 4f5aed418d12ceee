package com.elrevio.onehd.details

/**
 * Empty action used by the premium bottom sheet.
 */
internal object PremiumBottomSheetNoOp : () -> Unit { override fun invoke() = Unit }
