package app.ads3;

public interface AppConfig {
}
