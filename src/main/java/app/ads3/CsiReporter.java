package app.ads3;

public class CsiReporter {
}
