package app.ads3;

/** The request data module that the ad components' providers hand out. */
public interface RequestDataModule {
}
