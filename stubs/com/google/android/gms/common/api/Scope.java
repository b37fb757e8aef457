// Stand-in for the Play services OAuth scope: app/api only names the type.
package com.google.android.gms.common.api;

public final class Scope {
}
