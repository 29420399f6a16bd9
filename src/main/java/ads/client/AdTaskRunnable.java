/*
 * Runs one UI-side ad task against a target object and a payload, with the task chosen by taskId.
 * The task can attach a wrapped view, build a request and hand it to a loader, fetch content from
 * a view and queue it, load a URL into a web view, dispatch a task remotely with a local fallback,
 * or forward an asset pack state. Each case casts target and payload to the types it expects, so a
 * mismatched pair throws ClassCastException.
 */
package ads.client;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.play.core.assetpacks.AssetPackState;

import ads.AdLoaderTask;
import app.core.ServiceLocator;
import oblanex.ServiceBinder;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.ads3.ActivityContent;
import app.ads3.ActivityCallbacks;
import app.ads3.ActivityTracker;
import app.ads3.AdLog;
import app.ads3.AdRequestData;
import app.ads3.CancellableTask;
import app.ads3.ClickKeys;
import app.ads3.ConfigKey;
import app.ads3.ContentHashThread;
import app.ads3.FetchResult;
import app.ads3.RunOnceRunnable;
import app.ads3.SignalQueue;
import app.ads3.WebViewWrapper;

public final class AdTaskRunnable implements Runnable
{
  /**
   * Values 0 to 4 pick their own case. Any other value falls through to the asset pack state
   * update.
   */
  public final int taskId;
  public final Object target;
  public final Object payload;
  
  public AdTaskRunnable(int paramTaskId, Object paramTarget, Object paramPayload)
  {
    taskId = paramTaskId;
    target = paramTarget;
    payload = paramPayload;
  }
  
  @Override
  public final void run()
  {
    int taskType = taskId;
    Context activity = null;
    switch (taskType)
    {
    case 0: 
    {
      AdViewController paramAdViewController = (AdViewController)target;
      ObjectWrapper paramWrappedObject = (ObjectWrapper)payload;
      paramAdViewController.container.addView((View)ObjectWrapper2.unwrap(paramWrappedObject));
      return;
    }
    case 1: 
    {
      AdLoaderTask paramAdLoaderTask = (AdLoaderTask)target;
      AdRequestData paramAdRequestConfig = (AdRequestData)payload;
      // Calling getClass() here and on the factory only makes a null reference throw. buildRequest
      // is static, so without that call a null factory would go unnoticed.
      paramAdLoaderTask.getClass();
      try
      {
        AdLoaderService adLoaderService = paramAdLoaderTask.loader;
        AdRequestFactory adRequestFactory = paramAdLoaderTask.factory;
        Context context = paramAdLoaderTask.context;
        adRequestFactory.getClass();
        adLoaderService.onResult(AdRequestFactory.buildRequest(context, paramAdRequestConfig));
      }
      catch (RemoteException remoteException)
      {
        // Only a RemoteException from onResult is caught and logged. Other exceptions propagate
        // out of run.
        AdLog.errorWithThrowable("Failed to load ad.", remoteException);
      }
      return;
    }
    case 2: 
    {
      ContentHashThread paramContentRequest = (ContentHashThread)payload;
      View paramView = (View)target;
      paramContentRequest.getClass();
      try
      {
        ActivityContent content = new ActivityContent(paramContentRequest.textWeight, paramContentRequest.lengthWeight, paramContentRequest.minTextLength,
            paramContentRequest.minLength, paramContentRequest.maxLength, paramContentRequest.maxCount,
            paramContentRequest.verticalWeight, paramContentRequest.useFixedScore);
        ActivityTracker tracker = ServiceLocator.instance.config;
        // The current activity is read under the tracker's lock. It stays null when no callbacks
        // holder is set, and a null activity skips the tag check.
        synchronized (tracker.lock)
        {
          ActivityCallbacks holder = tracker.tracker;
          if (holder != null) {
            activity = holder.activity;
          }
        }
        // If the view's tag, stored under the resource id resolved from tagKey, already equals
        // contentTag, nothing is fetched or queued.
        if ((activity != null) &&
            (!TextUtils.isEmpty(paramContentRequest.contentTag)))
        {
          Resources resources = activity.getResources();
          ConfigKey tagKey = ClickKeys.tagKey;
          String str = (String)paramView.getTag(resources.getIdentifier((String)AdsServices.INSTANCE.rpService.resolve(tagKey),
              "id", activity.getPackageName()));
          if (str != null) {
            if (str.equals(paramContentRequest.contentTag)) {
              return;
            }
          }
        }
        FetchResult fetchResult = paramContentRequest.fetchContent(paramView, content);
        content.updateScore();
        // For example, status 0 with action 0 queues nothing, and action 1 queues the content even
        // when it is empty. A nonzero status with action 0 queues only content that is non-empty
        // and not already in the queue.
        if ((fetchResult.status != 0) || (fetchResult.action != 0))
        {
          int action = fetchResult.action;
          if (action == 0)
          {
            if (content.totalLength == 0) {
              return;
            }
            SignalQueue queue = paramContentRequest.queue;
            synchronized (queue.lock)
            {
              if (queue.items.contains(content)) {
                return;
              }
            }
          }
          paramContentRequest.queue.enqueue(content);
        }
      }
      catch (Exception e)
      {
        // Any exception is logged and also reported through adConfig, then swallowed.
        AdLog.errorWithThrowable("Exception in fetchContentOnUIThread", e);
        ServiceLocator.instance.adConfig.logError("ContentFetchTask.fetchContent", e);
      }
      return;
    }
    case 3: 
    {
      WebViewWrapper paramWebViewWrapper = (WebViewWrapper)target;
      String paramString = (String)payload;
      paramWebViewWrapper.webView.loadUrl(paramString);
      return;
    }
    case 4: 
    {
      CancellableTask paramCancellableTask = (CancellableTask)target;
      Runnable paramUserTask = (Runnable)payload;
      paramCancellableTask.getClass();
      try
      {
        // The user task is handed to the owner wrapped. If dispatch returns false or throws
        // RemoteException, the task runs here instead.
        if (!paramCancellableTask.owner.dispatch(new ObjectWrapper2<>(paramUserTask)))
        {
          // getAndSet(null) empties the pending slot as it reads it, so this path runs the task at
          // most once and skips it if the slot is already empty. The payload must be a
          // RunOnceRunnable.
          Runnable runnable = (Runnable)((RunOnceRunnable)paramUserTask).pending.getAndSet(null);
          if (runnable != null) {
            runnable.run();
          }
        }
      }
      catch (RemoteException remoteException)
      {
        Runnable runnable = (Runnable)((RunOnceRunnable)paramUserTask).pending.getAndSet(null);
        if (runnable != null) {
          runnable.run();
        }
      }
      return;
    }
    default: 
      ((ServiceBinder)target).onStateUpdate((AssetPackState)payload);
      return;
    }
  }
  
  /**
   * Builds a case 2 task: the view becomes the target and the content request the payload.
   */
  public AdTaskRunnable(ContentHashThread paramContentRequest, View paramView)
  {
    taskId = 2;
    payload = paramContentRequest;
    target = paramView;
  }
}
