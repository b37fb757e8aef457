/*
 * Checks small Api pieces on the plain JUnit runner. Api keeps the name and builder it was given,
 * and the builder's legacy entry point passes its arguments unchanged to buildClient. An
 * unoverridden buildClient throws, and the two exception types format their messages in fixed
 * ways.
 */
package app.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;

public class ApiTest {
    /** Records what buildClient received. */
    private static final class RecordingBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
        /**
         * Holds the arguments of the last buildClient call in order: settings, options, callbacks
         * and failure listener. Context and looper are not kept.
         */
        Object[] received;

        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions o, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
            received = new Object[] {settings, o, connectionCallbacks, failedListener};
            // Returning null is enough, because only the received arguments are checked.
            return null;
        }
    }

    @Test
    public void apiKeepsNameAndBuilderWhoseLegacyCallForwards() {
        RecordingBuilder builder = new RecordingBuilder();
        Api<Api.ApiOptions.NoOptions> api = new Api<>("Auth.API", builder, new Api.ClientKey<>());
        assertEquals("Auth.API", api.name);
        assertSame(builder, api.clientBuilder);

        ClientSettings settings = new ClientSettings();
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() { };
        GoogleApiClient.OnConnectionFailedListener failed = new GoogleApiClient.OnConnectionFailedListener() { };
        api.clientBuilder.buildLegacyClient(null, null, settings, Api.ApiOptions.NO_OPTIONS, callbacks, failed);
        // assertArrayEquals compares with equals, which these anonymous objects inherit from
        // Object, so buildClient must receive the very same instances.
        assertArrayEquals(new Object[] {settings, Api.ApiOptions.NO_OPTIONS, callbacks, failed}, builder.received);
    }

    @Test
    public void buildClientThrowsUntilOverridden() {
        // An empty anonymous subclass, so buildClient keeps its default body.
        Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> builder = new Api.AbstractClientBuilder<>() { };
        assertThrows(UnsupportedOperationException.class, () -> builder.buildLegacyClient(null, null, null, null, null, null));
    }

    @Test
    public void apiExceptionMessageIsCodeAndMessage() {
        assertEquals("7: x", new ApiException(new Status(7, "x")).getMessage());
        // A null status message leaves nothing after the colon and space.
        assertEquals("7: ", new ApiException(new Status(7, null)).getMessage());
    }

    @Test
    public void missingFeatureMessageNamesTheFeature() {
        // The message is "Missing " followed by the feature's name.
        assertEquals("Missing auth_api", new MissingFeatureException(new Feature("auth_api")).getMessage());
    }
}
