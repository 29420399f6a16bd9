package app.ads3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

@Deprecated
public final class Preconditions
  implements Callback2
{
  public static final Preconditions INSTANCE = new Preconditions();

  public static final Preconditions utils = INSTANCE;

  public static final Preconditions MediaUtils = INSTANCE;
  
  public static final DefaultFactory defaultFactory = new DefaultFactory();
  
  public static final SingleFactory singleFactory = new SingleFactory(1);

  /** A source of the signals graph's signal set; it has no inputs. */
  public static final ProviderContract SIGNAL_SOURCE = () -> RenderInputs.product();
  
  static {
    new Constants2(0);
  }
  
  public static void logEvent(EventRecorder logger, RecordedEvent event, String... params)
  {
    if (event == null) {
      return;
    }
    app.core.ContextHolder.serviceLocator.clock.getClass();
    

    long elapsed = SystemClock.elapsedRealtime();
    
    logger.record(event, elapsed, params);
  }
  

  public static KeysetInfo buildKeyset(ByteKeyedIndex index)
  {
    ArrayList entries = new ArrayList();
    KeysetAnnotations defaultAnnotations = KeysetAnnotations.DEFAULT;
    
    KeysetAnnotations annotations = index.keyFactory;
    
    Iterator it = index.cache.values().iterator();
    while (it.hasNext()) {
      List<KeyEntry> keyList = (List<KeyEntry>)it.next();
      for (KeyEntry k : keyList) {
        KeyStatus status;
        
        switch (k.statusCode - 2) {
          case 1: 
            status = KeyStatus.ENABLED;
            break;
          case 2: 
            status = KeyStatus.DISABLED;
            break;
          case 3: 
            status = KeyStatus.DESTROYED;
            break;
          default: 
            throw new IllegalStateException("Unknown key status");
        }
        
        KeyStatus keyStatus = status;
        int keyId = k.keyId;
        app.proto.OutputPrefix outputPrefixType = k.parameters;
        
        entries.add(new KeyDescriptor(keyStatus, keyId, outputPrefixType));
      }
    }
    Integer primaryId = null;
    KeyEntry primary = index.serializer;
    if (primary != null) {
      primaryId = primary.keyId;
    }
    


    if (!(primaryId == null)) {
      int primaryKeyIdValue = primaryId.intValue(); boolean exists = false;
      int i = 0; for (int n = entries.size(); i < n; i++) {
        if (((KeyDescriptor)entries.get(i)).keyId == primaryKeyIdValue) {
          exists = true;
          break;
        }
      }
      if (!exists) {
        throw new IllegalStateException(new GeneralSecurityException("primary key ID is not present in entries"));
      }
    }
    
    return new KeysetInfo(annotations, Collections.unmodifiableList(entries), primaryId);
  }
  
  @Pure
  public static void checkArgument(boolean expression) {
    if (!expression) throw new IllegalArgumentException();
  }
  
  @Pure
  public static void checkState(boolean expression) {
    if (!expression) throw new IllegalStateException();
  }
  
  public static int mapStatusCode(int code) {
    switch (code) {
    case 0: 
      return 1;
    case 1: 
      return 2;
    case 1000: 
      return 1001;
    }
    return 0;
  }
  



  @EnsuresNonNull({"#1"})
  @Pure
  public static <T> T checkNotNull(T reference) { if (reference == null) { throw new IllegalStateException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  public static void checkState(String message, boolean expression) {
    if (!expression) throw new IllegalStateException(message);
  }

  public static void checkStateNotNull(Object reference) {
    checkState(reference != null);
  }

  public static String checkNotEmpty(String string) {
    return checkNotEmpty(string, "Given String is empty or null");
  }

  public static String checkNotEmpty(String string, Object message) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
    return string;
  }

  public static void checkContext(Context context) {
    checkNotNull(context, "null reference");
  }

  public static void checkMainThread(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }

  public static void checkHandlerThread(Handler handler) {
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException("Must be called on the handler thread");
    }
  }

  public static void checkHandler(Handler handler) {
    checkHandlerThread(handler);
  }
  
  public static void checkProvidesNotNull(Object provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }

  public static void check(Object provided) {
    checkProvidesNotNull(provided);
  }

  public static void checkNotNullResult(Object provided) {
    checkProvidesNotNull(provided);
  }

  public static void notNull(Object provided) {
    checkProvidesNotNull(provided);
  }

  public static void preconditionProvidesNotNull(Object provided) {
    checkProvidesNotNull(provided);
  }

  
  public static String escapeBytes(ByteString bytes) {
    StringBuilder builder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); i++) {
      int b = bytes.byteAt(i);
      switch (b) {
      case 34: 
        builder.append("\\\""); break;
      case 39: 
        builder.append("\\'"); break;
      case 92: 
        builder.append("\\\\"); break;
      
      case 7: 
        builder.append(""); break;
      case 8: 
        builder.append(""); break;
      case 12: 
        builder.append(""); break;
      case 10: 
        builder.append(""); break;
      case 13: 
        builder.append(""); break;
      case 9: 
        builder.append(""); break;
      case 11: 
        builder.append("");
        break;
      
      default: 
        if ((b >= 32) && (b <= 126)) {
          builder.append((char)b);
        } else {
          builder.append('\\');
          builder.append((char)((b >>> 6 & 0x3) + 48));
          builder.append((char)((b >>> 3 & 0x7) + 48));
          builder.append((char)((b >>> 0 & 0x7) + 48));
        }
        break;
      }
    }
    return builder.toString();
  }
  
  public static void checkFieldSet(Class caller, Object value) {
    if (value == null) {
      String str = String.valueOf(caller.getCanonicalName());
      throw new IllegalStateException(str.concat(" must be set"));
    }
  }
  
  @Pure
  public static void checkElementIndex(int index, int length) {
    if ((index < 0) || (index >= length)) {
      throw new IndexOutOfBoundsException();
    }
  }
  
  @Override
  public void accept(Object arg0) {
    ((t3.LifecycleListener)arg0).onStart();
  }
}
