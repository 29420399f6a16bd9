package app.ads3;

public abstract class ConfigFlag {
}
