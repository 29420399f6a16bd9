package app.parcel2;

import app.parcel.ParcelBase;

/** The request parcel CertificatesApiProxy.verifyCertificate writes; nothing builds one, so its fields are not told. */
public abstract class CertificateRequest extends ParcelBase {
}
