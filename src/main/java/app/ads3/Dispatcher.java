package app.ads3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs coroutines on the shared default threads; made with a parallelism, at most that many of
 * its blocks run at once.
 */
public class Dispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public Dispatcher() {
        this.target = Dispatchers.getDefault();
    }

    public Dispatcher(int parallelism) {
        this.target = Dispatchers.getDefault().limitedParallelism(parallelism);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
