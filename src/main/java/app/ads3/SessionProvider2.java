/*
 * Supplies the VersionInfo held by a SessionInfoHolder and reads the holder's field on each call,
 * so a later change is seen.
 */
package app.ads3;

public final class SessionProvider2 implements ProviderContract, Provider3 {
    public final SessionInfoHolder holder;

    public SessionProvider2(SessionInfoHolder sessionHolder) {
        this.holder = sessionHolder;
    }

    @Override
    public final Object get() {
        VersionInfo versionInfo = this.holder.versionInfo;
        // Fails through checkProvidesNotNull when the holder has no VersionInfo yet.
        Preconditions.checkProvidesNotNull(versionInfo);
        return versionInfo;
    }

    public final VersionInfo getSession() {
        VersionInfo versionInfo = this.holder.versionInfo;
        Preconditions.checkProvidesNotNull(versionInfo);
        return versionInfo;
    }
}
