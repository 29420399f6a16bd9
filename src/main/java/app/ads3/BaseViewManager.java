package app.ads3;

import app.dynamic.ObjectWrapper;

/**
 * The delegate of a native ad view that the ad SDK calls: asset views, the engine, the media
 * content listener and touches all arrive wrapped.
 */
public abstract class BaseViewManager {
    public abstract void registerWrappedView(ObjectWrapper view, String assetName);

    public abstract ObjectWrapper findWrappedView(String assetName);

    public abstract void attachEngine(ObjectWrapper engine);

    public abstract void setListener(MediaContentApi listener);

    public abstract void setPendingView(ObjectWrapper view);

    public abstract void setNativeView(ObjectWrapper view);

    public abstract void onTouchEvent(ObjectWrapper touchEvent);

    public abstract void destroy();
}
