/*
 * Static helpers that each forward one Android platform call: creating a NotificationChannel,
 * asking whether a ContentDetailsActivity is in picture-in-picture mode, and registering a
 * broadcast receiver on it. The overloads share one name and are told apart by their parameter
 * lists.
 */
package com.elrevio.onehd.home.ui;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.elrevio.onehd.details.ContentDetailsActivity;

public final class MainActivityExternalSyntheticApiModelOutline0 {
    public static void m() {
    }

    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static boolean m(ContentDetailsActivity contentDetailsActivity) {
        boolean isInPictureInPictureMode;
        isInPictureInPictureMode = contentDetailsActivity.isInPictureInPictureMode();
        return isInPictureInPictureMode;
    }

    /**
     * The int goes straight through as the flags argument of registerReceiver, and the platform's
     * returned Intent is passed back unchanged.
     */
    public static Intent m(ContentDetailsActivity contentDetailsActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        Intent registerReceiver;
        registerReceiver = contentDetailsActivity.registerReceiver(broadcastReceiver, intentFilter, i);
        return registerReceiver;
    }
}
