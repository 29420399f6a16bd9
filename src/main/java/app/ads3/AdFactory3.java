package app.ads3;

/** The ad component registry: what its graph hands out. */
public abstract class AdFactory3 {
    public abstract Component createComponent();

    public abstract RequestComponent newRequestComponent(RequestConfigModule configModule,
            RequestDataModule dataModule);

    public abstract RequestHandler requestHandler();
}
