// Stand-in for the Play services certificate interface: its hash and its bytes, wrapped.
package common;

import android.os.RemoteException;

import wrappers.WrappedObject;

public interface CertificateApi {
    int getCertificateHash() throws RemoteException;

    WrappedObject getBytesWrapper() throws RemoteException;
}
