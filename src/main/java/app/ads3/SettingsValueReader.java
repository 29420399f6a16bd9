/*
 * Reflective task that reads a boolean setting and writes its state to the holder's writer: first
 * 3, then 2 when the setting is enabled or 1 when it is disabled.
 */
package app.ads3;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SettingsValueReader extends ReflectiveTask {
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        BaseBuilder taskHolder = holder;
        // If the holder is marked released, release() is called and the mark is cleared before
        // each write.
        if (taskHolder.released) {
            taskHolder.release();
            taskHolder.released = false;
        }
        ProtoWriter.write((ProtoWriter) taskHolder.writer, 3);
        try {
            Method settingMethod = method;
            boolean enabled = ((Boolean) settingMethod.invoke(null, target.target)).booleanValue();
            BaseBuilder taskHolder3 = holder;
            int i = true == enabled ? 2 : 1;
            if (taskHolder3.released) {
                taskHolder3.release();
                taskHolder3.released = false;
            }
            ProtoWriter.write((ProtoWriter) taskHolder3.writer, i);
        } catch (InvocationTargetException e) {
            // A missing setting leaves only the 3 written; any other failure of the invoked method
            // is rethrown.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }

    public SettingsValueReader(ReflectionResolver reflectionResolver, RequestBuilder bytecodeBuilder, int i) {
        super(reflectionResolver, "", "", bytecodeBuilder, i, 49);
    }
}
