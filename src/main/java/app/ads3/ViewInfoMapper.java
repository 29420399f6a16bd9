/*
 * Transformer whose kind picks one of two mappings. Kind 0 turns device signals into a
 * SizeSignalResult built from the client state's ad sizes, the display metrics and the stored
 * display cutout. Any other kind logs the incoming exception and returns a PvidBundleWriter with
 * null and -1.
 */
package app.ads3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import ads.client.ParcelableItemA;
import app.ads2.AdPrefsManager;

public final class ViewInfoMapper implements Transformer {
    public final int kind;
    public final TrackGroupSource source;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                SignalContext signalContext = (SignalContext) this.source;
                DeviceSignals deviceSignals = (DeviceSignals) obj;
                ParcelableItemA clientState = signalContext.source.state;
                ParcelableItemA[] clientStateArr = clientState.supportedSizes;
                String str = null;
                float density = 0.0f;
                int width = 0;
                int height = 0;
                boolean anyHidden = false;
                // With a size list, the format comes from the first non-fluid entry and the flag
                // records whether any entry is fluid; the loop stops once both are known. For
                // example, [fluid, a, b] gives format a and flag true. Without a list, the state's
                // own format and fluid flag are used.
                if (clientStateArr != null) {
                    boolean foundHidden = false;
                    boolean foundVisible = false;
                    for (ParcelableItemA band : clientStateArr) {
                        boolean hidden = band.fluid;
                        if (!hidden && !foundVisible) {
                            str = band.adFormat;
                            foundVisible = true;
                        }
                        if (hidden) {
                            if (!foundHidden) {
                                anyHidden = true;
                                foundHidden = true;
                            } else {
                                anyHidden = true;
                            }
                        }
                        if (foundVisible && foundHidden) {
                            break;
                        }
                    }
                } else {
                    str = clientState.adFormat;
                    anyHidden = clientState.fluid;
                }
                // Density, width and height stay 0, and the cutout stays null, when resources or
                // metrics are unavailable.
                Resources resources = signalContext.context.getResources();
                String displayCutout = null;
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        density = displayMetrics.density;
                        width = displayMetrics.widthPixels;
                        height = displayMetrics.heightPixels;
                        AdPrefsManager adPrefsManager = signalContext.provider.get();
                        // Blocks until the preferences are loaded, then reads the cutout under the
                        // manager's lock.
                        adPrefsManager.waitForPreferences();
                        synchronized (adPrefsManager.lock) {
                            displayCutout = adPrefsManager.displayCutout;
                        }
                    }
                }
                // Sizes of the visible bands, separated by "|"; converted from pixels when no dp value is set.
                StringBuilder sb = new StringBuilder();
                ParcelableItemA[] clientStateArr2 = clientState.supportedSizes;
                if (clientStateArr2 != null) {
                    boolean hasHidden = false;
                    for (ParcelableItemA band : clientStateArr2) {
                        if (band.fluid) {
                            hasHidden = true;
                        } else {
                            if (sb.length() != 0) {
                                sb.append("|");
                            }
                            int bandWidth = band.width;
                            // A width of -1 or a height of -2 is converted from pixels using the
                            // density; for example, 300 px at density 2.0 gives 150. With density
                            // 0 the marker value is kept.
                            if (bandWidth == -1) {
                                bandWidth = density != 0.0f ? (int) (band.widthPixels / density) : -1;
                            }
                            sb.append(bandWidth);
                            sb.append("");
                            int bandHeight = band.height;
                            if (bandHeight == -2) {
                                bandHeight = density != 0.0f ? (int) (band.heightPixels / density) : -2;
                            }
                            sb.append(bandHeight);
                        }
                    }
                    if (hasHidden) {
                        if (sb.length() != 0) {
                            sb.insert(0, "|");
                        }
                        sb.insert(0, "");
                    }
                }
                String string = sb.toString();
                // The result also carries the original client state and its source timestamp
                // unchanged.
                return new SizeSignalResult(clientState, str, anyHidden, string, density, width, height, displayCutout, signalContext.source.timestamp);
            }
            default:
                ((TimeoutFetcher) this.source).config.logError("AppSetIdInfoGmscoreSignal", (Exception) obj);
                return new PvidBundleWriter(null, -1);
        }
    }

    public ViewInfoMapper(TrackGroupSource trackGroupSource, int i) {
        this.kind = i;
        this.source = trackGroupSource;
    }
}
