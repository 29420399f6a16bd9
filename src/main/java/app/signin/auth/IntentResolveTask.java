/*
 * Turns an action type and optional extras into a ConnectionResult when delivered and passes it to
 * the subclass's onResult. Subclasses supply canRetry and onResult, and the base result is always
 * true.
 */
package app.signin.auth;

import android.app.PendingIntent;
import android.os.Bundle;

import app.parcel2.ConnectionResult;

public abstract class IntentResolveTask extends BaseTask
{

    public final int actionType;
    public final Bundle extras;
    public final BaseServiceClient client2;

    public IntentResolveTask(BaseServiceClient baseServiceClient, int i, Bundle bundle)
    {
        super(baseServiceClient, true);
        this.client2 = baseServiceClient;
        this.actionType = i;
        this.extras = bundle;
    }


    @Override
    public final void deliver()
    {
        ConnectionResult connectionResult;
        int n;
        Object object;
        // For action type 0, a true canRetry ends delivery with no state change and no result.
        // Otherwise the client state is set to 1 and result code 8 is reported.
        if (this.actionType == 0)
        {
            if (this.canRetry())
            {
                return;
            }
            this.client2.setState(1, null);
            connectionResult = new ConnectionResult(8, null);
        }
        else
        {
            this.client2.setState(1, null);

            // Any other action type becomes the result code itself. It is paired with the
            // pendingIntent parcelable from extras, or with null when extras is null, so type 6
            // with a bundle yields ConnectionResult(6, thatIntent).
            if (this.extras != null)
            {
                PendingIntent pendingIntent = (PendingIntent)this.extras.getParcelable("pendingIntent");
                n = this.actionType;
                object = pendingIntent;
            }
            else
            {
                n = this.actionType;
                object = null;
            }
            connectionResult = new ConnectionResult(n, (PendingIntent)object);
        }
        this.onResult(connectionResult);
    }


    @Override
    public final void fail()
    {
    }


    public abstract boolean canRetry();
    public abstract void onResult(ConnectionResult connectionResult);
}
