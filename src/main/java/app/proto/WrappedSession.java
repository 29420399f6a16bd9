/*
 * Action built on a SessionFactory, and both constructors do the same. getSession casts the
 * inherited instance back to SessionFactory and returns its session.
 */
package app.proto;

public final class WrappedSession extends BaseAction implements MessageProvider {

  public WrappedSession() {
    super(SessionFactory.create());
  }

  public WrappedSession(int unused) {
    super(SessionFactory.create());
  }

  public final Session getSession() {
    return ((SessionFactory) instance).session();
  }
}
