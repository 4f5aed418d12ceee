package com.elrevio.onehd.event

/**
 * Has no fields or members; an instance carries only its type.
 */
class UpdateProfileFragmentEvent
