/*
 * Turns a report event into a parameter map, lets the decorator add to that map in place, formats
 * the result to a string, and queues the send on the sender's executor. Formatting runs on the
 * caller's thread; only the send is deferred.
 */
package app.ads3;

import java.util.HashMap;

public final class AsyncEventReporter implements EventReporter {
    public final ReportSender sender;
    public final ParamsFormatter formatter;
    public final ParamsDecorator decorator;

    @Override
    public final void report(ReportEvent event) {
        ReportSender sender = this.sender;
        String formatted = format(event);
        // The task gets mode 2, the sender and the finished string, so later changes to the event
        // do not affect what is sent.
        sender.executor.execute(new SendTask(2, sender, formatted));
    }

    public AsyncEventReporter(ReportSender sender, ParamsFormatter formatter, ParamsDecorator decorator) {
        this.sender = sender;
        this.formatter = formatter;
        this.decorator = decorator;
    }

    @Override
    public final String format(ReportEvent event) {
        ParamsFormatter formatter = this.formatter;
        HashMap params = event.toParams();
        decorator.decorate(params);
        return formatter.format(params);
    }
}
