/*
 * Accepts any broadcast delivered to it and returns at once without acting on the intent.
 */
package com.belrevex.dancingtalkingcat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallShortcutReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
}

	}
