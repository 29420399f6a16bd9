package ads.client;

/** The mediation extras an ad loader reports (type only: no caller reads one). */
public interface MediationExtras {
}
