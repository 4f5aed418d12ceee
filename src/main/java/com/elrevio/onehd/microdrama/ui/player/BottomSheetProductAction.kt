package com.elrevio.onehd.microdrama.ui.player

private class BottomSheetProductAction(
    private val fragment: MicroDramaPlayerFragment,
    private val onActionWithProductId: ((String, Boolean) -> Unit)?,
) : (String, Boolean) -> Unit {
    override fun invoke(productId: String, flag: Boolean) {
        // Stored on the fragment first, even when no callback is given.
        fragment.pendingProductIdForRestore = productId
        onActionWithProductId?.invoke(productId, flag)
    }
}
