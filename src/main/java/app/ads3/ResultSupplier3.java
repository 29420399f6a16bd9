package app.ads3;

import ads.client.VideoController;

/**
 * Hands out the video controller of the ad it belongs to, or null when there is none.
 */
public interface ResultSupplier3 {
    VideoController getResult() throws ParseException2;
}
