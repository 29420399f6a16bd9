package app.ads3;

public class Bundle2 {
}
