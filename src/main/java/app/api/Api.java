/*
 * Describes one client API by a name and the builder that creates its client, typed by an options
 * class. Options types can expose an Account or a signed-in Google account, and a shared NoOptions
 * instance serves APIs that take none. Clients come from buildClient, whose base version throws
 * UnsupportedOperationException, so a working builder must override it; the deprecated legacy
 * method only forwards to it.
 */
package app.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final String name;

    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    public static class AnyClientKey<C> {
    }

    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        @Deprecated
        public T buildLegacyClient(Context context, Looper looper, ClientSettings settings, O o, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            // Forwards every argument unchanged, so the legacy path succeeds only when buildClient
            // has been overridden.
            return buildClient(context, looper, settings, o, connectionCallbacks, failedListener);
        }

        public T buildClient(Context context, Looper looper, ClientSettings settings, O o, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
            // Base behaviour for builders that never create clients; calling it without an
            // override always fails.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static abstract class BaseClientBuilder<T, O> {
    }

    /**
     * Contract for a connectable client: connect and disconnect plus the isConnected and
     * isConnecting checks, and what it reports about itself, such as scopes, features, minimum APK
     * version, service action, endpoint package and whether it needs an account or sign-in.
     */
    public interface Client {
        void checkAvailability(BaseGmsClient.ConnectionProgressReportCallbacks callback);

        void connect(BaseGmsClient.SignOutCallbacks callbacks);

        void disconnect(String str);

        Feature[] getAvailableFeatures();

        int getMinApkVersion();

        String getEndpointPackageName();

        void getRemoteService(IAccountAccessor accessor, Set<Scope> set);

        Set<Scope> getScopes();

        String getStartServiceAction();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        boolean requiresSignIn();
    }

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no options.
         */
        static final NoOptions NO_OPTIONS = new NoOptions(null);

        public interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        public interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        public static final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            // The argument is ignored.
            public NoOptions(k1.g_2 marker) {
            }
        }
    }

    /**
     * The clientKey argument only ties the builder's client type C to the key at compile time; it
     * is not kept.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> abstractClientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = abstractClientBuilder;
    }
}
