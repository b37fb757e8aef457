// Stand-in for the Play services service accessor that Api.Client.getRemoteService receives.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
