/*
 * Base for certificate objects whose hash comes from a 25-byte array. The constructor rejects any
 * other length and stores Arrays.hashCode of that array. equals accepts only CertificateApi
 * objects: it compares their hash first, then unwraps their bytes from getBytesWrapper and
 * compares them with getBytes, treating a RemoteException as not equal.
 */
package quanevex;

import android.os.RemoteException;
import android.util.Log;

import common.CertificateApi;
import common.CertificateStub;
import common.Checks;
import wrappers.ObjectHolder;
import wrappers.WrappedObject;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateBase
    extends CertificateStub
{
    public final int hash;

    public CertificateBase(byte[] bytes)
    {
        Checks.checkArgument(bytes.length == 25);

        hash = Arrays.hashCode(bytes);
    }

    public static byte[] asciiBytes(String string)
    {
        try
        {
            // Every Java platform must support ISO-8859-1, so the catch below does not run in
            // practice.
            return string.getBytes("ISO-8859-1");
        }
        catch(UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getCertificateHash()
    {
        return hash;
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == null || !(obj instanceof CertificateApi))
            return false;
        try
        {
            CertificateApi googleCertificates = (CertificateApi)obj;
            // A hash mismatch returns early, before any remote call for the bytes.
            if(googleCertificates.getCertificateHash() != hash)
                return false;

            WrappedObject wrapper = googleCertificates.getBytesWrapper();
            if(wrapper == null)
                return false;

            byte[] bytes = (byte[])ObjectHolder.unwrap(wrapper);
            return Arrays.equals(getBytes(), bytes);
        }
        catch(RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
        }
        return false;
    }

    @Override
    public final WrappedObject getBytesWrapper()
    {
        byte[] bytes = getBytes();
        return new ObjectHolder<>(bytes);
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }
}
