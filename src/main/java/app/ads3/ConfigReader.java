package app.ads3;

public class ConfigReader {
}
