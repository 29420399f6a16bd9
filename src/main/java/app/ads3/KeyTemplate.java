package app.ads3;

/** The template TemplateFactoryProvider's key provider gives; its readers name only the type. */
public interface KeyTemplate {
}
