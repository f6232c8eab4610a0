/*
 * Stores the device's Firebase Instance ID token in the app preferences under the key PUSHTOKEN
 * each time Firebase reports a refresh. onTokenRefresh fetches the current token and passes it to
 * saveToken, which also keeps it in the token field.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.push;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads2.PrefsHelper;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    String previousToken = "";
    String token = "";

    @Override
    public void onTokenRefresh() {
        Log.e("------MyFirebaseIID", "Refreshed token: b4" );
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.e("------MyFirebaseIID", "Refreshed token received");
        saveToken(refreshedToken);
        Log.e("------MyFirebaseIID", "Refreshed token: after");
    }

    private void saveToken(String tk) {
        token = tk;
        PrefsHelper pd = new PrefsHelper(getBaseContext());
        // Appending an empty string turns a null token into the text "null" instead of storing a
        // null value.
        pd.setPref("PUSHTOKEN", tk + "");
    }
}
