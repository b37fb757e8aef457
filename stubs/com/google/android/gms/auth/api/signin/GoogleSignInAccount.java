// Stand-in for the Play services sign-in account: app/api only names the type.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
}
