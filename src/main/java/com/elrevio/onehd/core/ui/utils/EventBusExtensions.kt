/*
 * Routes event posting and subscriber registration through EventBus.getDefault(). The receiver
 * forms below pass themselves to the plain functions, so both paths share one isRegistered guard.
 */
package com.elrevio.onehd.core.ui.utils

import org.greenrobot.eventbus.EventBus

/**
 * EventBus helpers: post an event, and register or unregister a subscriber once.
 */
fun postEvent(event: Any) = EventBus.getDefault().post(event)

fun registerWithEventBus(subscriber: Any) {
    if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
}

fun unregisterFromEventBus(subscriber: Any) {
    if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
}

@JvmName("registerReceiverWithEventBus")
fun Any.registerWithEventBus() = registerWithEventBus(this)

@JvmName("unregisterReceiverFromEventBus")
fun Any.unregisterFromEventBus() = unregisterFromEventBus(this)
