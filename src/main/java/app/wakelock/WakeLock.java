/*
 * Wraps a PowerManager wake lock and tracks holds with three counters guarded by `lock`: an atomic
 * acquire/release balance, heldCount and a RefCount map. acquire takes the platform lock only when
 * nothing is held, bumps the counters and schedules a TimeoutRunnable on a single-thread scheduler
 * shared by all instances, replacing it whenever a later deadline is requested. release updates
 * the counters and calls releaseWakeLock. In reference-counted mode, releaseWakeLock drops the
 * platform lock only when heldCount reaches zero, then clears the counters and cancels the
 * timeout. When the package holds UPDATE_DEVICE_STATS, the constructor attributes the lock to the
 * app's uid through a WorkSource.
 */
package app.wakelock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

import app.ads3.Preconditions;
import app.ads3.TimeoutRunnable;
import app.media.PackageVerifier;
import app.media.VerifierProvider;
import c5.ReferenceException;
import c5.Semaphore;
import app.ipc.ConditionalProperty;
import Time.PackageNames;
import Time.PackageUtils;

@ThreadSafe
public final class WakeLock
{
    /**
     * Upper bound for any timeout: 366 days is 366 × 86,400,000 = 31,622,400,000 ms.
     */
    public static final long maxTimeoutMillis = TimeUnit.DAYS.toMillis( 366L );

    /**
     * Created lazily once. It is volatile so the unlocked first read in the constructor sees a
     * fully published executor.
     */
    public static volatile ScheduledExecutorService sharedExecutor = null;
    /**
     * Guards creation of sharedExecutor so racing constructors build only one pool.
     */
    public static final Object executorLock = new Object();

    /*
     * Scheduled future to release this wake lock.
     */
    public ScheduledFuture releaseTask;

    /*
     * Latest time when the wake lock will be auto-released.
     */
    public long releaseTimeMillis;

    /**
     * Monitor guarding heldCount, refCounts, releaseTask, releaseTimeMillis, semaphore and
     * pendingWork.
     */
    public final Object lock;

    /**
     * Number of outstanding acquires; any value above zero means isAcquired returns true.
     */
    public int heldCount;

    /**
     * Drained by flushPending during the final release, while `lock` is held.
     */
    public final HashSet pendingWork;

    /**
     * True from construction. When false, a single releaseWakeLock drops heldCount straight to
     * zero.
     */
    public boolean referenceCounted;

    public ConditionalProperty clock;

    /**
     * acquire and release only ever use the null key, which HashMap permits.
     */
    public final HashMap<String, RefCount> refCounts;

    /*
     * Keeps track of how many acquires minus releases for this wake lock.
     */
    public AtomicInteger acquireCount;

    /**
     * Holds Semaphore.NATIVE while the platform lock is held, and is reset to null after a release
     * attempt.
     */
    public Semaphore semaphore;

    public final String wakeLockName;

    public final PowerManager.WakeLock wakeLock;

    public final ScheduledExecutorService executor;

    public WakeLock( Context context )
    {
        String packageName = context.getPackageName();

        this.lock = new Object();

        this.heldCount = 0;

        this.pendingWork = new HashSet();

        this.referenceCounted = true;
        this.clock = ConditionalProperty.clock;

        this.refCounts = new HashMap<>();

        this.acquireCount = new AtomicInteger( 0 );

        Preconditions.checkNotEmpty(
                "wake:com.google.firebase.iid.WakeLockHolder",
                "WakeLock: wakeLockName must not be empty"
        );

        context.getApplicationContext();

        WorkSource source = null;

        this.semaphore = null;

        String gmsPackage = "com.google.android.gms";

        String callingPackage = context.getPackageName();

        // outside of Google Play services the tag gets the "*gcore*:" prefix
        if( gmsPackage.equals( callingPackage ) )
        {
            this.wakeLockName = "wake:com.google.firebase.iid.WakeLockHolder";
        }
        else
        {
            String prefix = "*gcore*:";
            String tag = "wake:com.google.firebase.iid.WakeLockHolder";
            // The tag is a non-empty literal, so this branch is taken, giving
            // "*gcore*:wake:com.google.firebase.iid.WakeLockHolder".
            if( !tag.isEmpty() )
            {
                this.wakeLockName = prefix.concat( tag );
            }
            else
            {
                this.wakeLockName = new String( prefix );
            }
        }

        // Without a PowerManager, construction fails with ReferenceException.
        PowerManager powerManager = (PowerManager) context.getSystemService( "power" );
        if( powerManager == null )
        {
            throw new ReferenceException( "expected a non-null reference" );
        }

        // The platform lock uses the unprefixed tag; wakeLockName appears only in this class's log
        // messages.
        this.wakeLock = powerManager.newWakeLock(
                1,
                "wake:com.google.firebase.iid.WakeLockHolder"
        );

        Method addUid = PackageUtils.addUid;

        boolean canUpdateDeviceStats;

        // Without a PackageManager the permission is treated as not granted, and no WorkSource is
        // set.
        if( context.getPackageManager() != null )
        {
            PackageVerifier verifier = VerifierProvider.of( context );
            String ownPackage = context.getPackageName();

            // 0 is PackageManager.PERMISSION_GRANTED.
            canUpdateDeviceStats = verifier.context.getPackageManager().checkPermission(
                    "android.permission.UPDATE_DEVICE_STATS", ownPackage ) == 0;
        }
        else
        {
            canUpdateDeviceStats = false;
        }

        // blame the wake lock on this package through a WorkSource when allowed to
        if( canUpdateDeviceStats )
        {
            if( PackageNames.isSharedPackage( packageName ) )
            {
                packageName = context.getPackageName();
            }

            if( context.getPackageManager() != null && packageName != null )
            {
                String message = "Could not find package: ";

                ApplicationInfo packageInfo = null;

                try
                {
                    // NameNotFoundException is swallowed and keeps the "Could not find package"
                    // message. A null result switches to the applicationInfo message instead.
                    packageInfo = VerifierProvider.of( context ).getApplicationInfo2(
                            0, packageName
                    );

                    if( packageInfo == null )
                    {
                        message = "Could not get applicationInfo from package: ";
                    }
                }
                catch( PackageManager.NameNotFoundException e )
                {
                }

                // Without ApplicationInfo, source stays null and setWorkSource is skipped.
                if( packageInfo == null )
                {
                    Log.e( "WorkSourceUtil", message.concat( packageName ) );
                }
                else
                {
                    int uid = packageInfo.uid;
                    source = new WorkSource();

                    // Prefers the uid-and-name form and falls back to uid only. If both are null,
                    // an empty WorkSource is still set below.
                    Method addUidAndName = PackageUtils.addUidAndName;

                    if( addUidAndName != null )
                    {
                        try
                        {
                            // Reflection failures are logged with wtf and never propagate out of
                            // the constructor.
                            addUidAndName.invoke( source, uid, packageName );
                        }
                        catch( Exception e )
                        {
                            Log.wtf( "WorkSourceUtil", "Unable to assign blame through WorkSource", e );
                        }
                    }
                    else
                    {
                        Method addUidOnly = PackageUtils.addUid;
                        if( addUidOnly != null )
                        {
                            try
                            {
                                addUidOnly.invoke( source, uid );
                            }
                            catch( Exception e )
                            {
                                Log.wtf( "WorkSourceUtil", "Unable to assign blame through WorkSource", e );
                            }
                        }
                    }
                }
            }

            if( source != null )
            {
                try
                {
                    // Rejected WorkSources are logged, and the lock stays usable without
                    // attribution.
                    this.wakeLock.setWorkSource( source );
                }
                catch( IllegalArgumentException | ArrayIndexOutOfBoundsException e )
                {
                    String message = e.toString();

                    Log.wtf( "WakeLock", message );
                }
            }
        }

        // one scheduler is shared by all wake locks
        ScheduledExecutorService shared = sharedExecutor;
        if( shared == null )
        {
            synchronized( executorLock )
            {
                // The second read under the lock stops a thread that lost the race from creating a
                // second pool.
                shared = sharedExecutor;
                if( shared == null )
                {
                    // One thread runs every instance's timeout tasks, and the wrapper prevents
                    // callers from reconfiguring the pool.
                    shared = Executors.unconfigurableScheduledExecutorService( Executors
                            .newScheduledThreadPool( 1 ) );

                    sharedExecutor = shared;
                }
            }
        }

        this.executor = shared;
    }

    /**
     * Acquire wake lock with a timeout.
     *
     * @param timeout Timeout
     */
    public final void acquire( long timeout )
    {
        // Incremented outside `lock`; release's decrement uses this balance only to log unmatched
        // releases.
        this.acquireCount.incrementAndGet();
        // min(Long.MAX_VALUE, max) is just maxTimeoutMillis, so the default is 31,622,400,000 ms.
        long timeoutInMillis = Math.max( Math.min( Long.MAX_VALUE, maxTimeoutMillis ), 1L );
        // A timeout of 0 or less means the maximum. For example, 5,000 gives 5,000, while 10^12 is
        // clamped to 31,622,400,000.
        if( timeout > 0L )
        {
            timeoutInMillis = Math.min( timeout, timeoutInMillis );
        }

        synchronized( this.lock )
        {
            // The platform lock is taken, without its own timeout, only on the transition from not
            // held; later calls only bump counters.
            if( !this.isAcquired() )
            {
                this.semaphore = Semaphore.NATIVE;
                this.wakeLock.acquire();

                this.clock.getClass();
                SystemClock.elapsedRealtime();
            }

            // Incremented on every call, whatever referenceCounted is.
            this.heldCount++;

            if( this.referenceCounted )
            {
                TextUtils.isEmpty( null );
            }

            // The entry is created on first use and removed by release when its count returns to
            // zero.
            RefCount refCount = this.refCounts.get( null );

            if( refCount == null )
            {
                refCount = new RefCount( 0 );
                this.refCounts.put( null, refCount );
            }
            refCount.count++;

            this.clock.getClass();

            // Elapsed realtime keeps counting through deep sleep, so deadlines follow real time.
            long currentElapsedTime = SystemClock.elapsedRealtime();
            long releaseTime = Long.MAX_VALUE;

            // avoid overflowing past Long.MAX_VALUE
            if( Long.MAX_VALUE - currentElapsedTime > timeoutInMillis )
            {
                // For example, elapsed 1,000 plus timeout 5,000 gives a deadline of 6,000.
                releaseTime = currentElapsedTime + timeoutInMillis;
            }

            // Only a later deadline reschedules. An acquire at 0 with 10,000 ms followed by one at
            // 1,000 with 2,000 ms (deadline 3,000) keeps the 10,000 task.
            if( releaseTime > this.releaseTimeMillis )
            {
                this.releaseTimeMillis = releaseTime;

                Future previousTask = this.releaseTask;
                if( previousTask != null )
                {
                    // cancel(false) lets a task that is already running finish rather than
                    // interrupting it.
                    previousTask.cancel( false );
                }
                Runnable runnable = new TimeoutRunnable( 2, this );
                this.releaseTask = this.executor.schedule(
                        runnable, timeoutInMillis, TimeUnit.MILLISECONDS
                );
            }
        }
    }

    /**
     * Release wake lock if it is being held.
     */
    public final void release()
    {
        // A negative balance is only logged; the release still proceeds.
        if( this.acquireCount.decrementAndGet() < 0 )
        {
            Log.e( "WakeLock", String.valueOf( this.wakeLockName ).concat(
                    " release without a matched acquire!" ) );
        }

        synchronized( this.lock )
        {
            if( this.referenceCounted )
            {
                TextUtils.isEmpty( null );
            }

            // A release with no counter entry logs a warning but still reaches releaseWakeLock.
            if( this.refCounts.containsKey( null ) )
            {
                RefCount refCount = this.refCounts.get( null );

                if( refCount != null && --refCount.count == 0 )
                {
                    this.refCounts.remove( null );
                }
            }
            else
            {
                Log.w( "WakeLock", String.valueOf( this.wakeLockName ).concat( " counter does not exist" ) );
            }

            // The heldCount decrement and the platform release happen here, under the same lock.
            this.releaseWakeLock();
        }
    }

    public final boolean isAcquired()
    {
        // The monitor is reentrant, so callers that already hold `lock` can call this.
        synchronized( this.lock )
        {
            return this.heldCount > 0;
        }
    }

    /**
     * Runs inside releaseWakeLock's synchronized block and takes no lock itself.
     */
    public final void flushPending()
    {
        if( this.pendingWork.isEmpty() )
        {
            return;
        }

        // Snapshot first, then clear, so the set is empty whatever happens next.
        ArrayList processedPendingWork = new ArrayList<>( this.pendingWork );
        this.pendingWork.clear();
        if( processedPendingWork.size() > 0 )
        {
            // pending work entries cannot be processed
            PendingWork work = (PendingWork) processedPendingWork.get( 0 );
            throw null;
        }
    }

    public final void releaseWakeLock()
    {
        synchronized( this.lock )
        {
            // Releases beyond the held count return here without touching the platform lock.
            if( !this.isAcquired() )
            {
                return;
            }

            if( this.referenceCounted )
            {
                // With two acquires, heldCount is 2; the first release leaves 1 and returns, and
                // the second reaches 0 and continues.
                if( --this.heldCount > 0 )
                {
                    return;
                }
            }
            else
            {
                this.heldCount = 0;
            }

            this.flushPending();

            Iterator iterator = this.refCounts.values().iterator();

            while( iterator.hasNext() )
            {
                ( (RefCount) iterator.next() ).count = 0;
            }

            this.refCounts.clear();

            Future pendingRelease = this.releaseTask;
            if( pendingRelease != null )
            {
                // Resetting the deadline to 0 makes the next acquire's deadline always larger, so
                // it schedules a fresh task. The reset happens only when a task existed.
                pendingRelease.cancel( false );
                this.releaseTask = null;

                this.releaseTimeMillis = 0L;
            }

            // If the platform lock was already dropped, the error is only logged and release is
            // skipped.
            if( this.wakeLock.isHeld() )
            {
                try
                {
                    this.wakeLock.release();
                }
                catch( RuntimeException e )
                {
                    // only a plain RuntimeException is swallowed
                    if( !e.getClass().equals( RuntimeException.class ) )
                    {
                        // Subclasses such as IllegalStateException are rethrown after the finally
                        // block runs.
                        throw e;
                    }
                    Log.e( "WakeLock", String.valueOf( this.wakeLockName ).concat( " failed to release!" ), e );
                }
                finally
                {
                    // Runs whether the release succeeded or rethrew, so semaphore is always
                    // cleared after an attempt.
                    if( this.semaphore != null )
                    {
                        this.semaphore = null;
                    }
                }
            }
            else
            {
                Log.e( "WakeLock", String.valueOf( this.wakeLockName ).concat( " should be held!" ) );
            }
        }
    }
}
