// Stand-in for the Play services certificate stub: the abstract base that implements
// CertificateApi.
package common;

public abstract class CertificateStub implements CertificateApi {
}
