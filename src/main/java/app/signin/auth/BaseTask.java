/*
 * Base for work tied to a BaseServiceClient, holding the client, a result and a done flag that
 * starts false; subclasses define deliver and fail.
 */
package app.signin.auth;

public abstract class BaseTask
{

    public boolean done;
    public final BaseServiceClient client;
    public Object result;

    public BaseTask(BaseServiceClient baseServiceClient, Boolean result)
    {
        this.client = baseServiceClient;
        this.result = result;
        this.done = false;
    }


    public abstract void deliver();
    public abstract void fail();

}
