/*
 * Replaces the container's shown content when a ContentPresentation arrives. It releases the
 * previous presentation, fills the container with the new view and may overlay a BannerView. It
 * then attaches the session, sizes the container from the response's first container size, starts
 * the ad loader and finally renders. An error only clears currentContent and leaves the views in
 * place.
 */
package app.ads3;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import ads.AdUtils;
import banner.BannerView;
import app.ads3.Config;
import ads.client.AdsServices;
import core.CoreServices;

import java.util.Collections;

/**
 * Updates the container's view to show content.
 */
public final class ContentViewUpdater implements ResultListener2 {

    @Override
    public final void onSuccess(Object object) {
        ContentPresentation bj = (ContentPresentation) object;

        // The old presentation is released before its reference is overwritten, since afterwards
        // host no longer holds it.
        if (host.currentContent != null) {
            host.currentContent.release();
        }

        host.currentContent = bj;
        host.container.removeAllViews();
        AdUtils utils = CoreServices.INSTANCE.adUtils;
        // -1 by -1 is MATCH_PARENT in both directions, so the content view fills the container.
        host.container.addView(bj.view, new ViewGroup.LayoutParams(-1, -1));
        // The banner is added when enabled, or when the slot is lower than the configured minimum height.
        if (bj.bannerEnabled || host.slotConfig.slotHeight < (Integer) AdsServices.INSTANCE.rpService.getFlagValue(Flags.MIN_CONTAINER_HEIGHT)) {
            boolean isIncentivized = false;
            if (bj.session.getAdSession() != null) {
                AdSession adSession = bj.session.getAdSession();
                synchronized (adSession.lock) {
                    isIncentivized = adSession.incentivized;
                }
            }
            // The close button size becomes the bottom margin and one side margin: with 32, an
            // incentivized session gets start 32 and end 0, any other gets start 0 and end 32.
            int margin = (Integer) AdsServices.INSTANCE.rpService.getFlagValue(Flags.CLOSE_BUTTON_SIZE);
            Config newStyle = new Config();

            newStyle.animDuration = 50;
            newStyle.startMargin = (isIncentivized ? margin : 0);
            newStyle.endMargin = (isIncentivized ? 0 : margin);
            newStyle.bottomMargin = margin;

            BannerView sizecaltube = new BannerView(host.context, newStyle, host);
            RelativeLayout.LayoutParams rootView1 = new RelativeLayout.LayoutParams(-2, -2);

            // Rule 10 pins the banner to the top; rule 11 or 9 then pins it right for incentivized
            // sessions and left otherwise.
            rootView1.addRule(10);
            boolean alignRight = false;
            if (bj.session.getAdSession() != null) {
                AdSession adSession = bj.session.getAdSession();
                synchronized (adSession.lock) {
                    alignRight = adSession.incentivized;
                }
            }
            rootView1.addRule(alignRight ? 11 : 9);
            sizecaltube.setSticky((bj.session.isFullScreen()) && !bj.closeOnly);
            host.container.addView(sizecaltube, rootView1);
        }
        bj.session.attach(host);
        // get(0) needs at least one container size in the response; height and width come from the
        // same one-entry list.
        host.container.setMinimumHeight(SizeCalculator.calculate(host.context, Collections.singletonList((ContainerSize) host.currentContent.adResponse.containerSizes.get(0))).height);
        host.container.setMinimumWidth(SizeCalculator.calculate(host.context, Collections.singletonList((ContainerSize) host.currentContent.adResponse.containerSizes.get(0))).width);
        host.adLoader.load(new StubAdCallbacks(bj, host));
        bj.render();
    }

    @Override
    public final void onError() {
        host.currentContent = null;
    }

    public ContentViewUpdater(AdContainer host) {
        this.host = host;
    }

    public final AdContainer host;

}
