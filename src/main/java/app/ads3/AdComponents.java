/*
 * Groups eight collaborators in one holder: the constructor stores each argument in the field at
 * the same position, and the fields are final, so the references cannot change after construction.
 */
package app.ads3;

public final class AdComponents {
    public final Logger2 rewardedLoader;
    public final AdResponse interstitialLoader;
    public final ListHolder2 appOpenLoader;
    public final RoType bannerLoader;
    public final ClientInfo consentForm;
    public final MediationAdRequest timer;
    public final ClockHolder clock;
    public final ResponseTasks storage;

    /**
     * Arguments are stored without checks, so a null argument leaves a null field.
     */
    public AdComponents(Logger2 logger2, AdResponse adResponse, ListHolder2 listHolder2, RoType roType, ClientInfo consentForm, MediationAdRequest mediationAdRequest, ClockHolder clockHolder, ResponseTasks storageHolder) {
        this.rewardedLoader = logger2;
        this.interstitialLoader = adResponse;
        this.appOpenLoader = listHolder2;
        this.bannerLoader = roType;
        this.consentForm = consentForm;
        this.timer = mediationAdRequest;
        this.clock = clockHolder;
        this.storage = storageHolder;
    }
}
