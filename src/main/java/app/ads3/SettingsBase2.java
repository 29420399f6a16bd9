/*
 * Extends AbstractService with four abstract accessors that every concrete subclass must supply.
 */
package app.ads3;

import belvilor.AbstractService;

public abstract class SettingsBase2 extends AbstractService {
   public abstract ComponentBundle getDefaultSettings();

   public abstract ComponentContainer getExtensions();

   public abstract TrackerSet getSwitchHandler();

   public abstract FanoutAdListener getThrowState();
}
