/*
 * Builds a new object on each get() call, chosen by kind: 0 gives a ViewTracker2, 1 an
 * EventLogger3, 2 an ExecutorTask on the default executor, and any other value an ExecutorTask on
 * the inline executor. provider supplies the main dependency, and source supplies the AdResponse
 * for kinds 0 and 1.
 */
package app.ads3;

import android.content.Context;

import java.util.HashSet;

public final class InstanceProvider implements ProviderContract {

    // selects which instance get() builds
    public final int kind;

    public final Object source;

    public final Provider3 provider;

    @Override
    public final Object get() {
        switch (kind) {
	case 0:
        	Context v4context = (Context)provider.get();
        	AdResponse v4response = ((ResultProvider4)source).getResult();
        	// Each tracker gets its own new empty HashSet.
        	return new ViewTracker2(v4context, new HashSet<>(), v4response);

	case 1:
        	StaticTaskRunner v4runner = (StaticTaskRunner)provider.get();
        	AdResponse v4response2 = ((ResultProvider4)source).getResult();
        	return new EventLogger3(v4runner, v4response2);

	case 2:
		final ClearcutEventLogger logger = (ClearcutEventLogger)this.provider.get();
        	final ExecutorKey key = ThreadPools.defaultExecutor;
        	Preconditions.checkProvidesNotNull(key);
        	return new ExecutorTask(logger, key);

	default:
		final MediaContentHolder holder = (MediaContentHolder)this.provider.get();
        	return new ExecutorTask(holder, ThreadPools.inlineExecutor);
	}
    }

    public InstanceProvider(SubscriptionFactory source, Provider3 provider) {
        // The two-argument constructor always selects the default branch.
        this.kind = 3;
        this.source = source;
        this.provider = provider;
    }

    public InstanceProvider(Provider3 provider, Provider3 source, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.source = source;
    }
}
