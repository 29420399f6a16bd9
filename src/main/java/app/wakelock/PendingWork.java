/*
 * Empty type with no members; flushPending casts pendingWork entries to it.
 */
package app.wakelock;

public final class PendingWork {
}
