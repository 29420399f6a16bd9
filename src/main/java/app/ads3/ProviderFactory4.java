/*
 * Provider whose get builds one of three values, chosen by caseIndex, from three injected sources
 * that it casts to specific provider types.
 */
package app.ads3;

import android.content.Context;

import q4.AdResult;

public final class ProviderFactory4 implements ProviderContract {
    public final int caseIndex;
    public final Provider3 sourceA;
    public final Provider3 sourceB;
    public final Provider3 sourceC;

    public ProviderFactory4(Provider3 provider3, ProviderContract provider32, Provider3 provider33, int i) {
        this.caseIndex = i;
        this.sourceA = provider3;
        this.sourceB = provider32;
        this.sourceC = provider33;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                boolean booleanValue = ((PrivacyFlagProvider) this.sourceA).get();
                Object doable = ((PlayerComponentProvider) this.sourceB).get();
                Bundle2 bundle = ((CompositeProvider2) this.sourceC).get();
                // All three sources are read before choosing. The player component is returned
                // when the privacy flag is true, otherwise the bundle; for example, false yields
                // the bundle.
                return true != booleanValue ? bundle : doable;
            case 1:
                return new SessionInfoHolder((Context) this.sourceA.get(), ((SessionProvider2) this.sourceB).getSession(), ((DataSource) this.sourceC).getRequestInfo());
            // Any index other than 0 or 1 builds a TaskTimingTracker.
            default:
                return new TaskTimingTracker((ParamsHolder) this.sourceA.get(), ((UnionSetSupplier) this.sourceB).get(), (AdResult) this.sourceC.get());
        }
    }
}
