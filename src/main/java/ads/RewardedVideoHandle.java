package ads;

import ads.client.VideoController;

/**
 * A native ad's media content backed by the remote video controller.
 */
public final class RewardedVideoHandle implements AdConfig {
    public final VideoController controller;

    public RewardedVideoHandle(VideoController controller) {
        this.controller = controller;
    }
}
