package app.ads3;

public class DecodeTask {
}
