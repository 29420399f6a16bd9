/*
 * Checked exception that carries a message and, through its second constructor, the exception that
 * caused it.
 */
package appupdate;

public final class AppUpdateException extends Exception {

    public AppUpdateException(final String s) {
        super(s);
    }

    public AppUpdateException(final String s, final Exception ex) {
        super(s, ex);
    }

}
