/*
 * Adds nothing beyond a BaseAction built on EntryKind's default instance.
 */
package app.proto;

public final class EmptyMessage2 extends BaseAction
    implements MessageProvider {

  public EmptyMessage2() {
    super(EntryKind.getDefaultInstance());
  }
}
