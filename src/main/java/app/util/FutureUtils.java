/*
 * Several static helpers build a wrapper object around an ExecutionResult, register that wrapper
 * as a listener on it, and hand the wrapper back as the derived result. The listener runs on the
 * caller's executor after KeysetReader.decorate has wrapped it together with the wrapper. Other
 * helpers read a future's value: one requires the future to be done already, and another turns a
 * failure cause into an unchecked throwable. The class also carries color constants with sRGB
 * conversion math, a fixed table from integer codes to bit rates, and an attribute list for
 * rounded images. Its instances hold no state: accept runs a Task on the caller's thread, and get2
 * builds a value from ConfigSource.
 */
package app.util;

import app.proto.ConfigSource;

import com.pellenor.wifiapp.R;

import default_.ads.JsBridge;

import app.measurement2.Constants;
import app.measurement2.ValueSupplier;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads3.Task;

import app.ads3.Callbacks;

import app.ads3.Transformer;
import app.ads3.FutureTransformFunction;
import app.ads3.ResultSupplier2;
import app.ads3.ResultCallbackHandler;
import app.ads3.ResponseConverter;
import app.ads3.DispatchTask;
import app.ads3.Callback2;
import app.ads3.TimeoutTask;
import app.ads3.ListSlice;
import app.tasks.DirectExecutor;
import app.ads3.TimeoutFuture;
import app.ads3.ExecutionError;
import app.ads3.KeysetReader;
import app.ads3.ImmutableList;
import app.ads3.Globals;
import app.ads3.ExecuteTask;
import app.ads3.WrappedException;
import app.ads3.Messages;
import app.ads3.Callback3;
import app.ads3.ListFuture;
import app.ads3.BundleFuture;
import app.ads3.CatchingFuture;
import app.ads3.FunctionConsumer;
import app.ads3.ExecutionResult;
import app.ads3.FutureSupport;

public final class FutureUtils implements ValueSupplier, Callbacks.Handler, Callback2, Globals
{
  /**
   * Reference white with three components scaled so the middle one is 100, the same 0..100 range
   * that srgbToLinear returns.
   */
  public static final float[] D65_WHITE = new float[] { 95.047F, 100.0F, 108.883F };
  /**
   * Rows turn linear RGB into X, Y and Z; the middle row's luminance weights sum to exactly 1.
   */
  public static final float[][] SRGB_TO_XYZ = { { 0.41233894F, 0.35762063F, 0.18051042F }, { 0.2126F, 0.7152F, 0.0722F }, { 0.01932141F, 0.11916382F, 0.9503448F } };
  /**
   * Three separate instances of a class with no instance fields, so accept and get2 behave the
   * same on any of them.
   */
  public static final FutureUtils INSTANCE_A = new FutureUtils();
  public static final FutureUtils INSTANCE_B = new FutureUtils();
  public static final FutureUtils INSTANCE_C = new FutureUtils();
  /**
   * Attribute ids: the platform scaleType attribute first, then the riv_ attributes for border
   * color and width, corner radii, background mutation, oval shape and tile modes.
   */
  public static final int[] ROUNDED_IMAGE_ATTRS = { android.R.attr.scaleType, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y };
  /**
   * BRADFORD_M_INV below is the inverse of this 3x3 matrix: for example, its first row times this
   * matrix's first column gives about 1, and times the second column gives about 0.
   */
  public static final float[][] BRADFORD_M = { { 0.401288F, 0.650173F, -0.051461F }, { -0.250268F, 1.204414F, 0.045854F }, { -0.002079F, 0.048952F, 0.953127F } };
  public static final float[][] BRADFORD_M_INV = { { 1.8620678F, -1.0112547F, 0.14918678F }, { 0.38752654F, 0.62144744F, -0.00897398F }, { -0.0158415F, -0.03412294F, 1.0499644F } };

  public static ListFuture allAsList(List paramList)
  {
    ListSlice empty = ImmutableList.EMPTY;
    // A null list throws NullPointerException here; otherwise the list goes through
    // ImmutableList.copyOfCollection into a new ListFuture with the flag true.
    paramList.getClass();
    ImmutableList localImmutableList = ImmutableList.copyOfCollection(paramList);
    return new ListFuture(true, localImmutableList);
  }

  /**
   * Returns the FunctionConsumer itself as the derived result, after registering it on the input
   * with the executor that KeysetReader.decorate wraps together with that consumer.
   */
  public static FunctionConsumer transform(ExecutionResult paramExecutionResult, Transformer paramTransformer, Executor paramExecutor)
  {
    int flags = FutureSupport.FLAGS;
    // A null transformer throws NullPointerException here, before anything is registered on the
    // input.
    paramTransformer.getClass();
    FunctionConsumer localFunctionConsumer = new FunctionConsumer(paramExecutionResult, paramTransformer);
    paramExecutionResult.addListener(localFunctionConsumer, KeysetReader.decorate(paramExecutor, localFunctionConsumer));
    return localFunctionConsumer;
  }

  /**
   * Same shape as transform, but with a ResultCallbackHandler that also receives a Class.
   */
  public static ResultCallbackHandler transformAsync(ExecutionResult paramExecutionResult, Class paramClass, Transformer paramTransformer, Executor paramExecutor)
  {
    ResultCallbackHandler localResultCallbackHandler = new ResultCallbackHandler(paramExecutionResult, paramClass, paramTransformer);
    paramExecutionResult.addListener(localResultCallbackHandler, KeysetReader.decorate(paramExecutor, localResultCallbackHandler));
    return localResultCallbackHandler;
  }

  public static CatchingFuture catching(ExecutionResult paramExecutionResult, ResponseConverter paramResponseConverter, Executor paramExecutor)
  {
    int flags = FutureSupport.FLAGS;
    // Here the executor, not the converter, is null-checked before the CatchingFuture is built and
    // registered.
    paramExecutor.getClass();
    CatchingFuture localCatchingFuture = new CatchingFuture(paramExecutionResult, paramResponseConverter);
    paramExecutionResult.addListener(localCatchingFuture, KeysetReader.decorate(paramExecutor, localCatchingFuture));
    return localCatchingFuture;
  }

  public static ExecutionResult withTimeout(ExecutionResult paramExecutionResult, long paramLong, TimeUnit paramTimeUnit, ScheduledExecutorService paramScheduledExecutorService)
  {
    // An input that is already done is returned as is, so no timer is scheduled and no wrapper is
    // created.
    if (paramExecutionResult.isDone())
      return paramExecutionResult;
    TimeoutFuture localTimeoutFuture = new TimeoutFuture(paramExecutionResult);
    TimeoutTask localTimeoutTask = new TimeoutTask(localTimeoutFuture);
    // One TimeoutTask is scheduled to fire after the delay and is also added below as a
    // direct-executor listener on the input, so it is reached both when the delay passes and when
    // the input completes. The scheduled handle is stored on the wrapper before the listener is
    // attached, so it is already set if the input completes right away.
    localTimeoutFuture.scheduledTimeout = paramScheduledExecutorService.schedule(localTimeoutTask, paramLong, paramTimeUnit);
    paramExecutionResult.addListener(localTimeoutTask, DirectExecutor.INSTANCE);
    return localTimeoutFuture;
  }

  public static void addCallback(ExecutionResult paramExecutionResult, Callback3 paramCallback3, Executor paramExecutor)
  {
    // A null callback throws NullPointerException before the DispatchTask is attached; unlike the
    // helpers above, the executor is used without KeysetReader.decorate.
    paramCallback3.getClass();
    paramExecutionResult.addListener(new DispatchTask(paramExecutionResult, paramCallback3, 1), paramExecutor);
  }

  public static ExecuteTask executeOn(ResultSupplier2 paramResultSupplier2, Executor paramExecutor)
  {
    // The task is handed to the executor at once and also returned, so the caller holds it while
    // it runs.
    ExecuteTask localExecuteTask = new ExecuteTask(paramResultSupplier2);
    paramExecutor.execute(localExecuteTask);
    return localExecuteTask;
  }

  public static Object getDone(Future paramFuture)
    throws ExecutionException
  {
    // Precondition: the future must already be done, otherwise IllegalStateException names it. A
    // failed future's ExecutionException passes through to the caller.
    if (!paramFuture.isDone())
      throw new IllegalStateException(Messages.format("Future was expected to be done: %s", paramFuture));
    return JsBridge.getUninterruptibly(paramFuture);
  }

  public static Object getUnchecked(ExecutionResult paramExecutionResult)
  {
    try
    {
      Object localObject = JsBridge.getUninterruptibly(paramExecutionResult);
      return localObject;
    }
    catch (ExecutionException localExecutionException1)
    {
      // Only the cause travels on: an Error is rethrown inside ExecutionError and any other cause
      // inside WrappedException, so callers face no checked exception.
      Throwable localThrowable = localExecutionException1.getCause();
      if ((localThrowable instanceof Error))
        throw new ExecutionError((Error)localThrowable);
      throw new WrappedException(localThrowable);
    }
  }

  public static BundleFuture immediateFuture(Object paramObject)
  {
    // Null maps to the shared BundleFuture.NULL rather than a new instance; any other value gets
    // its own BundleFuture.
    if (paramObject == null)
      return BundleFuture.NULL;
    return new BundleFuture(paramObject);
  }

  public static FutureTransformFunction catchingAsync(ExecutionResult paramExecutionResult, Class paramClass, ResponseConverter paramResponseConverter, Executor paramExecutor)
  {
    // The FutureTransformFunction is built with the exception Class and converter, registered with
    // the decorated executor, and returned.
    FutureTransformFunction localFutureTransformFunction = new FutureTransformFunction(paramExecutionResult, paramClass, paramResponseConverter);
    paramExecutionResult.addListener(localFutureTransformFunction, KeysetReader.decorate(paramExecutor, localFutureTransformFunction));
    return localFutureTransformFunction;
  }

  public static int getBitrateForLevel(int paramInt)
  {
    // Every code not listed, including 13 and 19 which are named explicitly, throws
    // IllegalArgumentException; codes 6 and 18 share 768000.
    switch (paramInt)
    {
    case 13:
    case 19:
    default:
      throw new IllegalArgumentException();
    case 6:
    case 18:
      return 768000;
    case 7:
      return 192000;
    case 16:
      return 256000;
    case 10:
      return 100000;
    case 12:
      return 7000;
    case 17:
      return 336000;
    case 9:
      return 40000;
    case 5:
      return 80000;
    case 11:
      return 16000;
    case 15:
      return 8000;
    case 8:
      return 2250000;
    // Case 14 has no return of its own, so it falls out of the switch to 3062500.
    case 14:
    }
    return 3062500;
  }

  public static float srgbToLinear(int paramInt)
  {
    // The channel is scaled from 0..255 to 0..1. Values up to 0.04045 use the linear segment and
    // values above use the 2.4 power curve, and the result is multiplied by 100. For example, 0
    // gives 0, 10 gives about 0.30, and 255 gives 100.
    float f = paramInt / 255.0F;
    if (f <= 0.04045F)
      return 100.0F * (f / 12.92F);
    return 100.0F * (float)Math.pow((f + 0.055F) / 1.055F, 2.4F);
  }

  public static float whiteLuminance()
  {
    // Returns 100 × (66/116)³, about 18.42, which is the CIE lightness inverse evaluated at L* 50.
    return 100.0F * (float)Math.pow((50.0F + 16.0) / 116.0, 3.0);
  }

  /**
   * Casts to Task and runs it on the calling thread; any other object throws ClassCastException.
   */
  @Override
  public void accept(Object paramObject)
  {
    ((Task)paramObject).run();
  }

  @Override
  public Object get2()
  {
    List list = Constants.LIST;
    return ConfigSource.INSTANCE.get2().build();
  }
}
