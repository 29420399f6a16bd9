package app.ads3;

/** A named native ad engine state with the event bridge it reports through (ConfigProvider's product). */
public class Config {
    public final String name;
    public final StateHolder state;
    public final EventBridge eventBridge;

    public Config(String name, StateHolder state, EventBridge eventBridge) {
        this.name = name;
        this.state = state;
        this.eventBridge = eventBridge;
    }
}
