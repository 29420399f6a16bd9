package app.ads3;

public class AdBridge2 {
}
