package app.ads3;

import android.content.pm.PackageManager;

/** Receives the checksums that ChecksumRequester asks the package manager for. */
public interface ChecksumCallback extends PackageManager.OnChecksumsReadyListener {
}
