/*
 * One class with three mutable fields plays several roles, chosen by which constructor ran. Each
 * method reads those roles back by casting content and sink to the types it expects. The
 * no-argument form sends bytes through a Base64 stream into a buffer that toString turns into
 * text. Other forms hold arguments to bind, a marker directory and file name, video size limits
 * with support flags, an ad queue and provider, a report context and message map, or content
 * metadata. A mismatched type fails with ClassCastException.
 */
package app.report;

import android.graphics.Point;
import android.util.Base64OutputStream;
import android.util.Log;

import app.ads3.AdLoadQueue;
import app.ads3.AdLog;
import app.ads3.Callback3;
import app.ads3.CandidateOrdering;
import app.ads3.Comparators;
import app.ads3.ContentData;
import app.ads3.ExecutorProvider;
import app.ads3.Format;
import app.ads3.KeyedSettings;
import app.ads3.ValidatorListener;
import app.ads3.Listener2;
import app.ads3.PlayerEvents;
import app.ads3.ReportContext;
import app.ads3.RouteKey;
import app.ads3.SelectionBuilder;
import app.ads3.Selections;
import app.ads3.SizeCandidate;
import app.ads3.SizeChooser;
import app.ads3.SizeSelection;
import app.log.LogBuilder;

import binding.Binder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import markers.MarkerStore;

public final class HashManager
    implements Bindable, SizeChooser, Callback3, Listener2, ValidatorListener
{

    public HashManager()
    {
        // Mode 1 is the only mode whose toString encodes; the Base64 stream writes into the buffer
        // held in content.
        mode = 1;
        content = new ByteArrayOutputStream(4096);
        sink = new Base64OutputStream((ByteArrayOutputStream)content, 10);
    }

    @Override
    public void bindArgs(Binder binder)
    {
        // sink holds the arguments; a null array binds nothing.
        Object args[] = (Object[])sink;
        if (args != null)
        {
            // For arguments {null, "a", 3L, true} the calls are bindNull(1), bindString(2, "a"),
            // bindLong(3, 3) and bindLong(4, 1).
            int count = args.length;
            int i = 0;
            while (i < count) 
            {
                Object arg = args[i];
                // Bind positions start at 1.
                int index = i + 1;
                if (arg == null)
                {
                    binder.bindNull(index);
                } else
                if (arg instanceof byte[])
                {
                    binder.bindBlob(index, (byte[])arg);
                } else
                {
                    double d;
                    if (arg instanceof Float)
                    {
                        d = ((Float)arg).floatValue();
                    } else
                    if (arg instanceof Double)
                    {
                        d = ((Double)arg).doubleValue();
                    } else
                    {
                        if (arg instanceof Long)
                        {
                            binder.bindLong(index, ((Long)arg).longValue());
                            // Setting i to index is how the loop advances, here and after every
                            // other branch.
                            i = index;
                            continue;
                        }
                        if (arg instanceof Integer)
                        {
                            binder.bindLong(index, ((Integer)arg).intValue());
                            i = index;
                            continue;
                        }
                        if (arg instanceof Short)
                        {
                            binder.bindLong(index, ((Short)arg).shortValue());
                            i = index;
                            continue;
                        }
                        if (arg instanceof Byte)
                        {
                            binder.bindLong(index, ((Byte)arg).byteValue());
                            i = index;
                            continue;
                        }
                        if (arg instanceof String)
                        {
                            binder.bindString(index, (String)arg);
                            i = index;
                            continue;
                        }
                        if (arg instanceof Boolean)
                        {
                            long value;
                            if (((Boolean)arg).booleanValue())
                            {
                                value = 1L;
                            } else
                            {
                                value = 0L;
                            }
                            binder.bindLong(index, value);
                            i = index;
                            continue;
                        }
                        // Any other type, such as a Character, stops binding with this exception;
                        // positions already bound stay bound.
                        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                    // Float and Double both arrive here as a double, which is passed before the
                    // position.
                    binder.bindDouble(d, index);
                }
                i = index;
            }
        }
    }

    public void createMarker()
    {
        // sink is the marker store and content is the file name, which is created empty inside the
        // store's directory; an existing file is left as it is.
        MarkerStore markerstore = (MarkerStore)sink;
        String s = (String)(content);
        try
        {
            (new File(markerstore.directory, s)).createNewFile();
        }
        catch (IOException ioexception)
        {
            // The failure is only logged, so the caller cannot tell whether the marker exists.
            Log.e("FirebaseCrashlytics", LogBuilder.newBuilder("Error creating marker: ").append((String)(content)).toString(), ioexception);
        }
    }

    @Override
    public SizeSelection chooseSize(int i, RouteKey routekey, int support[])
    {
        // content holds the size limits and sink holds the per-group support flags.
        KeyedSettings keyedsettings = (KeyedSettings)content;
        int supportFlags[] = (int[])sink;
        CandidateOrdering ordering = Comparators.comparator;
        int groupSupport = supportFlags[i];
        int maxWidth = keyedsettings.maxVideoWidth;
        int maxHeight = keyedsettings.maxVideoHeight;
        boolean rotated = keyedsettings.allowOrientationChange;
        // Stays at Integer.MAX_VALUE, meaning no limit, unless both a maximum width and a maximum
        // height are set.
        int maxArea = 0x7fffffff;
        if (maxWidth != 0x7fffffff && maxHeight != 0x7fffffff)
        {
            // Only the first entry is examined.
            for (int index = 0; index <= 0; index++)
            {
                Format format = routekey.entries[index];
                int width = format.width;
                if (width <= 0)
                    continue;
                int height = format.height;
                if (height <= 0)
                    continue;
                int viewportWidth;
                int viewportHeight;
                // When orientation changes are allowed and the format's orientation differs from
                // the limits' orientation, the limits are swapped.
                if (rotated && (width > height) != (maxWidth > maxHeight))
                {
                    viewportHeight = maxWidth;
                    viewportWidth = maxHeight;
                } else
                {
                    viewportWidth = maxWidth;
                    viewportHeight = maxHeight;
                }
                int widthProduct = width * viewportHeight;
                int heightProduct = height * viewportWidth;
                Point point;
                // Fits the format's aspect ratio into the viewport and rounds the other side up.
                // For 1920x1080 in 1280x720, both products are 1382400, so the point is 1280 by
                // ceil(1382400/1920) = 720.
                if (widthProduct >= heightProduct)
                    point = new Point(viewportWidth, (heightProduct + width - 1) / width);
                else
                    point = new Point((widthProduct + height - 1) / height, viewportHeight);
                int formatWidth = format.width;
                int formatHeight = format.height;
                int area = formatWidth * formatHeight;
                // Formats within 2% of the fitted size qualify, and the smallest qualifying area
                // becomes the limit. In the example, 1920 >= 1254 and 1080 >= 705, so maxArea
                // becomes 2073600.
                if (formatWidth >= (int)(point.x * 0.98F) && formatHeight >= (int)(point.y * 0.98F) && area < maxArea)
                    maxArea = area;
            }
        }
        SelectionBuilder builder = Selections.builder();
        for (int index = 0; index <= 0; index++)
        {
            Format format = routekey.entries[index];
            int width = format.width;
            int area;
            // Unknown dimensions, marked -1, give an area of -1, which passes only when no limit
            // was found.
            if (width != -1 && format.height != -1)
                area = width * format.height;
            else
                area = -1;
            boolean withinLimit = maxArea == 0x7fffffff || area != -1 && area <= maxArea;
            // Each candidate keeps its own support value from the array and whether it fits within
            // the limit.
            builder.add(new SizeCandidate(i, routekey, index, keyedsettings, support[index], withinLimit));
        }
        return builder.build();
    }

    @Override
    public void onFailure(Throwable throwable)
    {
        AdLoadQueue adloadqueue = (AdLoadQueue)sink;
        synchronized (adloadqueue)
        {
            // Clears the in-flight request under the queue's lock; nothing is put back on the
            // queue after a failure.
            adloadqueue.currentRequest = null;
        }
    }

    @Override
    public void onSuccess(Object result)
    {
        AdLoadQueue adloadqueue = (AdLoadQueue)sink;
        synchronized (adloadqueue)
        {
            adloadqueue.currentRequest = null;
            // Puts the provider back at the front of the pending queue, and starts the next load
            // only when retryCount is exactly 1.
            adloadqueue.pendingQueue.addFirst((ExecutorProvider)content);
            if (adloadqueue.retryCount == 1)
                adloadqueue.loadNextAd();
        }
    }

    public HashManager(String s)
    {
        // Mode 0 keeps the string as content, which getValue returns.
        this(0, s, null);
    }

    public HashManager(int i, Object obj, Object obj1)
    {
        mode = i;
        content = obj;
        sink = obj1;
    }

    public HashManager(AdLoadQueue adloadqueue, ExecutorProvider executorprovider)
    {
        // Mode 3 takes toString's default branch, so it never encodes.
        mode = 3;
        sink = adloadqueue;
        content = executorprovider;
    }

    @Override
    public void notifyValidatorLoaded(boolean flag)
    {
        ReportContext reportcontext = (ReportContext)content;
        Map params = (Map)sink;
        // The flag is not read; the message always has the type validatorHtmlLoaded and the id
        // taken from the stored map.
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", (String)params.get("id"));
        reportcontext.reporter.send(message);
    }

    @Override
    public String getValue()
    {
        return (String)content;
    }

    @Override
    public void accept(Object events)
    {
        // Hands the stored content data to whatever player-events object is passed in.
        ContentData contentdata = (ContentData)(sink);
        ((PlayerEvents)events).onMetadata(contentdata);
    }

    @Override
    public String toString()
    {
        switch (mode)
        {
        case 0:
        case 2:
        default:
            // Only mode 1 goes on to the encoding path below.
            return super.toString();

        case 1:
            // Closing the Base64 stream flushes its last partial group into the buffer before the
            // buffer is read.
            try
            {
                ((Base64OutputStream)sink).close();
            }
            catch (IOException exception)
            {
                AdLog.errorWithThrowable("HashManager: Unable to convert to Base64.", exception);
            }
            break;
        }
        String s = "";
        try
        {
            ((ByteArrayOutputStream)content).close();
            // The buffer's bytes become a string in the platform default charset; an error leaves
            // the string empty.
            s = ((ByteArrayOutputStream)content).toString();
        }
        catch (IOException exception)
        {
            AdLog.errorWithThrowable("HashManager: Unable to convert to Base64.", exception);
        }
        finally
        {
            // Both fields are cleared whatever the outcome, so this encoding path runs once per
            // instance.
            content = null;
            sink = null;
        }
        return s;
    }

    // Selects which role this instance plays; 1 is the Base64 hash writer.
    public int mode;
    /**
     * Role-specific payload; its type depends on which constructor was used.
     */
    public Object content;
    /**
     * Second role-specific object, cast by each method to the type it needs.
     */
    public Object sink;
}
