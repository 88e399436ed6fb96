/*
 * Builds an explicit intent that starts NewWaitingRoomActivity and puts no extras on it.
 */
package com.galtalia.app.intent;

import android.content.Context;
import android.content.Intent;

import com.galtalia.app.newfeature.waitingroom.NewWaitingRoomActivity;

/**
 * Opens the video visit waiting room.
 */
public class WaitingRoomIntent extends Intent {

    public WaitingRoomIntent(Context context) {
        super(context, NewWaitingRoomActivity.class);
    }
}
