/*
 * Maps ad callbacks onto video lifecycle callbacks: an impression becomes onVideoPause, opened
 * becomes onVideoStart and loaded becomes onVideoEnd.
 */
package ads.client;

import ads.VideoControllerHolder;

public final class ForwardingAdCallbacks
  extends AdCallbacks
{
  public final VideoControllerHolder.VideoLifecycleCallbacks delegate;
  
  public ForwardingAdCallbacks(VideoControllerHolder.VideoLifecycleCallbacks paramPlaybackCallbacks)
  {
    delegate = paramPlaybackCallbacks;
  }
  
  @Override
  public final void setManualMode(boolean paramBoolean)
  {
    // Manual mode and clicks forward nothing. Calling getClass() only makes a null delegate throw
    // NullPointerException.
    delegate.getClass();
  }
  
  @Override
  public final void onAdImpressionDelegate()
  {
    delegate.onVideoPause();
  }
  
  @Override
  public final void onAdOpenedDelegate()
  {
    delegate.onVideoStart();
  }
  
  @Override
  public final void onAdLoadedDelegate()
  {
    delegate.onVideoEnd();
  }
  
  @Override
  public final void onAdClickedDelegate()
  {
    delegate.getClass();
  }
}
