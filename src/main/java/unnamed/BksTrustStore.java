/*
 * Loads a BKS keystore from the given stream and password, then indexes each certificate entry by
 * its subject X.500 principal. isTrusted uses that map to accept a presented certificate only when
 * a stored certificate has the same subject and an equal public key. Any failure while loading or
 * listing entries is rethrown as an AssertionError, so a bad stream or wrong password ends
 * construction.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

public class BksTrustStore {

    public final KeyStore keyStore;
    public final HashMap<Principal, X509Certificate> certificatesByPrincipal;

    public BksTrustStore(InputStream inputStream, String password) {
        try {
            keyStore = KeyStore.getInstance("BKS");
            // The try-with-resources closes the buffer, and closing a BufferedInputStream also
            // closes the caller's stream, so the caller must not reuse it after construction.
            try (BufferedInputStream bis = new BufferedInputStream(inputStream)) {
                keyStore.load(bis, password.toCharArray());
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }

        try {
            certificatesByPrincipal = new HashMap<>();
            for (Enumeration<String> e = keyStore.aliases();
                    e.hasMoreElements();) {
                X509Certificate certificate = (X509Certificate) keyStore.getCertificate(e.nextElement());
                if (certificate != null) {
                    // Entries with no certificate, such as key entries, return null and are
                    // skipped; when two aliases share a subject, whichever the enumeration yields
                    // later replaces the earlier one in the map.
                    certificatesByPrincipal.put(certificate.getSubjectX500Principal(), certificate);
                }
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isTrusted(X509Certificate x509Certificate) {
        X509Certificate ours = certificatesByPrincipal.get(x509Certificate.getSubjectX500Principal());
        // A missing subject gives false; a match needs the same subject and an equal public key,
        // and nothing else in the certificate is compared.
        return ours != null && ours.getPublicKey().equals(x509Certificate.getPublicKey());
    }
}
