/*
 * A Callable that builds a ParentChainResult from a view chain's context, its request settings and
 * its current parent chain.
 */
package app.ads2;

import java.util.concurrent.Callable;

import app.ads3.ParentChainResult;
import app.ads3.TrackGroupSource;
import app.ads3.ViewParentChain;

public final class ResultCallable implements Callable {
   public final Object input;

   @Override
	public final Object call(){
        // The source given to the constructor must be a ViewParentChain, or this cast fails.
        ViewParentChain task = (ViewParentChain)(this.input);
        return new ParentChainResult(task.context, task.viewState.requestSettings, task.getParentChain());
    }

   public ResultCallable(TrackGroupSource source) {
      this.input = source;
   }
}
