package app.ads3;

/** TemplateFactoryProvider's product: a template and the paired value it is made with. */
public final class TemplateFactory {
    public final KeyTemplate template;
    public final PairedValue pair;

    public TemplateFactory(KeyTemplate template, PairedValue pair) {
        this.template = template;
        this.pair = pair;
    }
}
