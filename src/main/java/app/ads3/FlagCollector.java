/*
 * Builds a list of flag-derived names. First comes the name looked up for each entry of keys
 * through the shared AdsServices rpService, keeping only non-empty results; then a fixed run of
 * experiment entries taken from one string flag and twenty-one SignalFlags constants is appended.
 */
package app.ads3;

import android.text.TextUtils;

import ads.client.AdsServices;

import java.util.ArrayList;

public final class FlagCollector {
  public final ArrayList tags = new ArrayList<>();
  public final ArrayList keys = new ArrayList<>();
  public final ArrayList moduleNames = new ArrayList<>();

  public ArrayList collectFlagNames() {
    final ArrayList result = new ArrayList<>();
    // Each element of keys must be a StringConfigKey, or the cast fails. Looked-up names that are null or
    // empty are left out.
    for (final StringConfigKey flag : (ArrayList<StringConfigKey>) keys) {
      final String name =
          (String) AdsServices.INSTANCE
              .rpService
              .get(flag);
      if (!TextUtils.isEmpty(name)) {
        result.add(name);
      }
    }

    // Experiment entries are gathered in their own list and appended after every looked-up name,
    // so lookup results always come first.
    final ArrayList experimentNames = new ArrayList<>();
    // Lists.append is called in a fixed order, so these entries keep the order of the calls below.
    Lists.append(
        experimentNames,
        Flag.ofString("gad:dynamite_module:experiment_id", ""));
    Lists.append(experimentNames, SignalFlags.FLAG_1);
    Lists.append(experimentNames, SignalFlags.FLAG_2);
    Lists.append(experimentNames, SignalFlags.FLAG_3);
    Lists.append(experimentNames, SignalFlags.FLAG_4);
    Lists.append(experimentNames, SignalFlags.FLAG_5);
    Lists.append(experimentNames, SignalFlags.FLAG_6);
    Lists.append(experimentNames, SignalFlags.FLAG_7);
    Lists.append(experimentNames, SignalFlags.FLAG_8);
    Lists.append(experimentNames, SignalFlags.FLAG_9);
    Lists.append(experimentNames, SignalFlags.FLAG_10);
    Lists.append(experimentNames, SignalFlags.FLAG_11);
    Lists.append(experimentNames, SignalFlags.FLAG_12);
    Lists.append(experimentNames, SignalFlags.FLAG_13);
    Lists.append(experimentNames, SignalFlags.FLAG_14);
    Lists.append(experimentNames, SignalFlags.FLAG_15);
    Lists.append(experimentNames, SignalFlags.FLAG_16);
    Lists.append(experimentNames, SignalFlags.FLAG_17);
    Lists.append(experimentNames, SignalFlags.FLAG_18);
    Lists.append(experimentNames, SignalFlags.FLAG_19);
    Lists.append(experimentNames, SignalFlags.FLAG_20);
    Lists.append(experimentNames, SignalFlags.FLAG_21);
    result.addAll(experimentNames);

    // A new list is built on every call; keys is only read.
    return result;
  }
}
