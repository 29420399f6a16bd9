/*
 * Scheduled task that, when run, passes the stored consent Bundle and the task's wallClockStart to
 * the owner's action. Preconditions.checkNotNull checks that action first.
 */
package app.proto;

import android.os.Bundle;
import app.ads3.Preconditions;

public final class SetConsentTask extends ScheduledTask
{

  public final Bundle consentBundle;

  public final AnalyticsContext owner4;

  public SetConsentTask(AnalyticsContext owner, Bundle consentBundle)
  {
    super(owner, true);
    owner4 = owner;
    this.consentBundle = consentBundle;
  }

  @Override
  public final void execute()
  {
    Action action = owner4.action;
    Preconditions.checkNotNull(action);
    action.setConsent(consentBundle, wallClockStart);
  }
}
