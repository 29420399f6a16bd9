package app.ads3;

public interface Tracks {

  TrackInfo[] getTracks();
}
