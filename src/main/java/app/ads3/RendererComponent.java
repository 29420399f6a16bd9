package app.ads3;

/**
 * The renderer bindings an app component reads from its parent. The bindings are public so that
 * the code that builds the graph can assign them.
 */
public final class RendererComponent {
    public Provider3 agentProvider;
    public Provider3 appContext;
    public Provider3 bidProvider;
    public Provider3 brokerProvider;
    public Provider3 constantsProvider;
    public Provider3 contextProvider;
    public Provider3 cookieHelper;
    public Provider3 creativeProvider;
    public Provider3 dataHelper;
    public Provider3 dataSource;
    public Provider3 displayHelper;
    public Provider3 elementProvider;
    public Provider3 errorHelper;
    public Provider3 eventHelper;
    public Provider3 flagHelper;
    public Provider3 frameHelper;
    public Provider3 headerHelper;
    public Provider3 impressionProvider;
    public Provider3 jsProvider;
    public Provider3 keyProvider;
    public Provider3 labelProvider;
    public Provider3 linkProvider;
    public Provider3 nativeProvider;
    public Provider3 observerProvider;
    public Provider3 outputProvider;
    public Provider3 pageProvider;
    public Provider3 pageSettings;
    public Provider3 playerProvider;
    public Provider3 qualityProvider;
    public Provider3 queueProvider;
    public Provider3 reportProvider;
    public Provider3 requestFactory;
    public RendererRuntime runtime;
    public Provider3 sessionConfigProvider;
    public Provider3 settings;
    public Provider3 sizeHelper;
    public Provider3 threadProvider;
    public Provider3 tokenProvider;
    public Provider3 uiProvider;
    public Provider3 validatorProvider;
    public Provider3 windowProvider;
    public Provider3 xrayHelper;
    public Provider3 yamlHelper;
    public Provider3 zipProvider;
}
