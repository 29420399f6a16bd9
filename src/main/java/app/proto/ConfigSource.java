package app.proto;

public class ConfigSource {
}
