/*
 * Declares AdResult as a ResultListener subtype that adds no members of its own.
 */
package app.ads2;

import app.ads3.ResultListener;

public final class AdResult extends ResultListener {
}
