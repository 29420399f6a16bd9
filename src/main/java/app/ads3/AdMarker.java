package app.ads3;

public interface AdMarker {
  // This is a marker interface
}
