/*
 * Groups a timeline, an ad request parcel and a pending request in final fields; the constructor
 * stores each argument as given.
 */
package app.ads3;

public final class ServiceBundle2 {
    public final ServiceTimeline timeline;
    public final AdRequestParcel loadControl;
    public final PendingRequest mediaSource;

    public ServiceBundle2(ServiceTimeline timeline, AdRequestParcel videoEventListener, PendingRequest mediaSource) {
        this.timeline = timeline;
        this.loadControl = videoEventListener;
        this.mediaSource = mediaSource;
    }
}
