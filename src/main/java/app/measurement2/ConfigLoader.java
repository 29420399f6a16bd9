package app.measurement2;

public class ConfigLoader {
}
