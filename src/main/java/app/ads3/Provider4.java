package app.ads3;

/** Provides an instance of {@link VersionInfo}. */
public interface Provider4 {
  VersionInfo getSource();
}
