/*
 * Returns from get an object chosen by kind. Kind 0 wraps the first provider's ClearcutEventLogger
 * in an ExecutorTask on the default executor, and kind 1 builds a KeysetEntry from a string and a
 * Serializer. Any other kind wraps KeyParameters in an ExecutorTask.
 */
package app.ads3;

public final class TypedObjectFactory implements ProviderContract {

    public final int kind;
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;

    public TypedObjectFactory(Provider3 firstProvider, Provider3 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // kind selects which object is built
        switch (this.kind) {
            case 0:
                ClearcutEventLogger eventLogger = (ClearcutEventLogger) this.firstProvider.get();
                ExecutorKey defaults = ThreadPools.defaultExecutor;
                // The executor is checked for null before use, so the failure comes here rather
                // than later inside the task.
                Preconditions.checkProvidesNotNull(defaults);
                return new ExecutorTask(eventLogger, defaults);
            case 1:
                // secondProvider is read only in this case.
                String str = (String) firstProvider.get();
                  Serializer serializer = (Serializer) secondProvider.get();
                  return new KeysetEntry(str, serializer);
                
            default:
                // Every kind other than 0 and 1, negative values included, ends up here.
                KeyParameters params = (KeyParameters) firstProvider.get();
                ExecutorKey defaults0 = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(defaults0);
                return new ExecutorTask(params ,defaults0);
        }
    }
    
}
