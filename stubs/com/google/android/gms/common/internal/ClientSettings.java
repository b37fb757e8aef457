// Stand-in for the Play services client settings that Api's builders receive.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
