package app.ads3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.ads3.ClientState;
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
                ClientState clientState = signalContext.source.state;
                ClientState[] clientStateArr = clientState.bands;
                String str = null;
                float density = 0.0f;
                int width = 0;
                int height = 0;
                boolean anyHidden = false;
                if (clientStateArr != null) {
                    boolean foundHidden = false;
                    boolean foundVisible = false;
                    for (ClientState band : clientStateArr) {
                        boolean hidden = band.hidden;
                        if (!hidden && !foundVisible) {
                            str = band.name;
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
                    str = clientState.name;
                    anyHidden = clientState.hidden;
                }
                Resources resources = signalContext.context.getResources();
                String displayCutout = null;
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        density = displayMetrics.density;
                        width = displayMetrics.widthPixels;
                        height = displayMetrics.heightPixels;
                        AdPrefsManager adPrefsManager = signalContext.provider.get();
                        adPrefsManager.waitForPreferences();
                        synchronized (adPrefsManager.lock) {
                            displayCutout = adPrefsManager.displayCutout;
                        }
                    }
                }
                // Sizes of the visible bands, separated by "|"; converted from pixels when no dp value is set.
                StringBuilder sb = new StringBuilder();
                ClientState[] clientStateArr2 = clientState.bands;
                if (clientStateArr2 != null) {
                    boolean hasHidden = false;
                    for (ClientState band : clientStateArr2) {
                        if (band.hidden) {
                            hasHidden = true;
                        } else {
                            if (sb.length() != 0) {
                                sb.append("|");
                            }
                            int bandWidth = band.widthDp;
                            if (bandWidth == -1) {
                                bandWidth = density != 0.0f ? (int) (band.widthPx / density) : -1;
                            }
                            sb.append(bandWidth);
                            sb.append("");
                            int bandHeight = band.heightDp;
                            if (bandHeight == -2) {
                                bandHeight = density != 0.0f ? (int) (band.heightPx / density) : -2;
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
                return new SignalResult(clientState, str, anyHidden, string, density, width, height, displayCutout, signalContext.source.timestamp);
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
