/*
 * Binder holding a reference to an ExtractionForegroundService, so code that receives this binder
 * in the same process can reach that service object.
 */
package oblanex;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {
    public final ExtractionForegroundService service;

    public ExtractionServiceBinder(ExtractionForegroundService extractionForegroundService) {
        super();
        this.service = extractionForegroundService;
    }
}
