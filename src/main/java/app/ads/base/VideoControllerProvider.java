/*
 * Exposes a VideoController through a single getter method.
 */
package app.ads.base;

import ads.client.VideoController;

public interface VideoControllerProvider {
  VideoController getVideoController();
}
