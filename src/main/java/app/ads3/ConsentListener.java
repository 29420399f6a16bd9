/*
 * Event listener that first asks ConsentSettings.shouldDispatch whether the event's map qualifies.
 * Only when it does, it hands a DispatchRunnable5 to the settings' executor, so the follow-up work
 * does not run on the calling thread.
 */
package app.ads3;


import java.util.Map;

public final class ConsentListener
    implements EventListener2
{

    public ConsentListener(ConsentSettings consentsettings)
    {
        settings = consentsettings;
    }

    @Override
    public final void handle(Object obj, Map map)
    {
        if (!ConsentSettings.shouldDispatch(settings, map))
        {
            return;
        } else
        {
            settings.executor.execute(new DispatchRunnable5(1, this));
            return;
        }
    }

    public final ConsentSettings settings;
}
