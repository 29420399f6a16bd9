package app.ads3;

/** The target of TaskRunnable kind 5, which nothing posts; nothing assigns queue. */
public final class EventQueueHolder {
    public Queue queue;

    /** Takes one result, here an ErrorResult. */
    public interface Queue {
        void post(Object result);
    }
}
