package app.ads3;

public class Constants2 {
}
