/*
 * Boolean and long flags are created from one FlagFactory at class load, each with its default
 * value. Only the clear-on-uninstall flag is kept, and getClearOnUninstall unboxes its current
 * value. refresh does nothing.
 */
package app.proto;

import android.net.Uri;

public final class MeasurementFlags2 implements GlobalParamsFlags
{
    public static final Flag clearOnUninstallFlag;

    @Override
    public final void refresh()
    {
    }

    @Override
    public final boolean getClearOnUninstall()
    {
        return (Boolean)clearOnUninstallFlag.get();
    }

    static
    {
        Uri uri = UriFactory.getUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        factory.createBoolean("measurement.client.global_params", true);
        factory.createBoolean("measurement.service.global_params_in_payload", true);
        clearOnUninstallFlag = factory.createBoolean("measurement.service.clear_global_params_on_uninstall", true);
        factory.createBoolean("measurement.service.global_params", true);
        factory.createLong("measurement.id.service.global_params", 0L);
    }
}
