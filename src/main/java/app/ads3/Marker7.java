package app.ads3;

public interface Marker7 {
}
