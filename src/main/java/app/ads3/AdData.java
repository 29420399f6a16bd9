package app.ads3;

/** One of a native ad's asset parts as VideoAdAssemblyTask sets them on the ad (ads, settings). */
public interface AdData {
}
