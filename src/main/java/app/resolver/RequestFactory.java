/*
 * Builds single-attempt service launchers whose action produces a name/request pair, either from a
 * fixed JSON string or from a string resolved from a Context when the task runs.
 */
package app.resolver;

import android.content.Context;

import app.input.ContentCommitAction;
import components.ClassParameter;
import components.ServiceLauncher;

public final class RequestFactory {
    public static ServiceLauncher<?> createRequest(String namePrefix, String requestJson) {
        NameAddressPairValue contentCommitAction = new NameAddressPairValue(namePrefix, requestJson);
        ServiceLauncher.Builder requestTask = ServiceLauncher.builder(NameAddressPair.class);
        requestTask.maxAttempts = 1;
        requestTask.action = new ContentCommitAction(contentCommitAction);
        return requestTask.build();
    }

    public static ServiceLauncher<?> createContextRequest(String namePrefix, NameResolver<Context> nameResolver) {
        ServiceLauncher.Builder requestTask = ServiceLauncher.builder(NameAddressPair.class);
        requestTask.maxAttempts = 1;
        // ResolvedNameTask.apply reads a Context from its requirements, which is why this launcher
        // registers a Context parameter.
        requestTask.addParameter(new ClassParameter(1, 0, Context.class));
        requestTask.action = new ResolvedNameTask(namePrefix, nameResolver);
        return requestTask.build();
    }

    /**
     * Produces the request string from a Context at the time the task runs.
     */
    public interface NameResolver<T> {
        String resolve(Context context);
    }
}
