/*
 * Declares binding of arguments into a Binder, plus a string value.
 */
package app.report;

import binding.Binder;

public interface Bindable
{
    public abstract void bindArgs(Binder binder);

    public abstract String getValue();
}
