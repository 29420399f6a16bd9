// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the name the app uses: the
// SDK's full-screen callback (belvilor.AbstractService: reset shown, start dismissed, setAdListener
// failed to show) told as break__4 shown, case__3 dismissed and goto__4 failed to show.
package d9;

import ads.AdListener;
import belvilor.AbstractService;

public abstract class if__2 extends AbstractService {
    public void break__4() {
    }

    public void case__3() {
    }

    public void goto__4(m3.do__2 adError) {
    }

    @Override
    public void reset() {
        break__4();
    }

    @Override
    public void start() {
        case__3();
    }

    @Override
    public void setAdListener(AdListener adError) {
        goto__4(new m3.do__2(adError.code, adError.message, adError.domain));
    }
}
