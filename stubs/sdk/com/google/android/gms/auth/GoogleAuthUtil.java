// Stand-in for Google's OAuth token fetch (a sign-in service can't be had here). The token names
// the account, and the replacement API server in stubs/server accepts it at sign-in.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) {
        return "stub-google-token:" + account.name;
    }
}
