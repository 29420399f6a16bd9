package oblanex;

import java.security.GeneralSecurityException;

import app.ipc.TaggedPair;

/** The key encapsulation step of hybrid public key encryption. */
public interface KemHandler {
    /** A fresh shared secret for the recipient's public key, with the encapsulated key to send. */
    TaggedPair deriveSharedKey(byte[] encodedRecipientPublicKey) throws GeneralSecurityException;

    byte[] getKemId() throws GeneralSecurityException;
}
