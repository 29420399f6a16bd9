package app.ads3;

/** The metadata a mediation adapter reports for its ad. */
public interface AdMetadataInfo {
}
