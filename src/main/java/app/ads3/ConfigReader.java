package app.ads3;

/** The check an installed signals program jar must pass. */
public class ConfigReader {
    public final Check check;

    public ConfigReader(Check check) {
        this.check = check;
    }
}
