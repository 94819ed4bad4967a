// Stand-in for the games sign-in helper activity: signing in succeeds at once with a local player,
// and the signed-in state lasts for the app's process until signOut.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
    private static final GoogleApiClient apiClient = new GoogleApiClient();

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    public boolean isSignedIn() {
        return apiClient.isConnected();
    }

    /**
     * Signs in at once and never fails, unlike the real helper.
     */
    public void beginUserInitiatedSignIn() {
        apiClient.connect();
        onSignInSucceeded();
    }

    public void signOut() {
        apiClient.disconnect();
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNeutralButton(android.R.string.ok, null).create().show();
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
