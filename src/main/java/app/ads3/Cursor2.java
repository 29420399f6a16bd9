package app.ads3;

public class Cursor2 {
}
