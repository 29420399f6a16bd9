package app.ads3;

public final class DefaultBuilder extends app.ads3.BaseBuilder implements Provider2 {
  public DefaultBuilder() {
    super(app.ads3.DefaultInstances.getInstance());
  }

  public DefaultBuilder(int unused) {
    super(app.ads3.DefaultInstances.getInstance());
  }
}
