/*
 * Turns lifecycle calls into events on the task runner. start and stop dispatch fixed markers.
 * setCallback dispatches a reward grant built from the rewards, transaction id and timestamp
 * captured from the response at construction.
 */
package app.ads3;

import c2.EventTypes;

import javax.annotation.ParametersAreNonnullByDefault;

import Constants.ParcelUtils;

public final class EventLogger3 implements Lifecycle2 {
  public final StaticTaskRunner taskRunner;
  public final RewardItemParcel rewards;
  public final String transactionId;
  public final String validFromTimestamp;

  public EventLogger3(StaticTaskRunner taskRunner, AdResponse response) {
    this.taskRunner = taskRunner;
    rewards = response.rewards;
    transactionId = response.transactionId;
    validFromTimestamp = response.validFromTimestamp;
  }

  @Override
  public final void start() {
    taskRunner.dispatchEvent(EventTypes.RUN);
  }

  @Override
  public final void stop() {
    taskRunner.dispatchEvent(ParcelUtils.sharedInstance);
  }

  @Override
  @ParametersAreNonnullByDefault
  public final void setCallback(RewardItemParcel callback) {
    // A reward from the response wins over the argument. When both are null, the grant uses an
    // empty type and amount 1. For example, with no response reward and an argument of amount 5,
    // the grant has amount 5.
    RewardItemParcel convertedCallback = (rewards != null) ? rewards : callback;

    String type = "";
    int amount = 1;
    if (convertedCallback != null) {
      type = convertedCallback.type;
      amount = convertedCallback.amount;
    }

    RewardItemParcel reward = new RewardItemParcel(type, amount);
    taskRunner.dispatchEvent(new RewardGrantEvent(reward, transactionId, validFromTimestamp));
  }
}
