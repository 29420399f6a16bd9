/*
 * Prepares data for a sequenced request. Depending on two client flags, it records the sequence
 * number on the report builder and gathers a bundle of request info. It then returns an already
 * completed future holding a BundleTask for this task and that bundle.
 */
package app.ads3;

import android.os.Bundle;

import app.util.FutureUtils;
import app.core.ServiceLocator;
import ads.client.ClientFlags;
import app.ads2.AdPrefsManager;

public final class SequencedBundleTask implements TrackGroupSource {
   public static final Object LOCK = new Object();
   public final CacheCallbacks bndlPrvdr;
   public final BundleSource bndlstf;
   public final ReportBuilder bdl;
   public final String rndmNmbrTk;
   public final String sqncNmbr;
   public final AdPrefsManager adPrefs;
   public final AdRequestInfo2 rqst;

   public SequencedBundleTask(String sequenceNumber, String randomNumberToken, CacheCallbacks bundleProvider, BundleSource bundleSource, AdRequestInfo2 request, ReportBuilder builder) {
      this.sqncNmbr = sequenceNumber;
      this.rndmNmbrTk = randomNumberToken;
      this.bndlPrvdr = bundleProvider;
      this.bndlstf = bundleSource;
      this.rqst = request;
      // Ad preferences are fetched once from the service locator, at construction.
      this.adPrefs = ServiceLocator.instance.adConfig.loader();
      this.bdl = builder;
   }

   @Override
   public final ExecutionResult getTrackGroups() {
      Bundle bundle = new Bundle();
      if ((Boolean)ClientFlags.instance.store.get(Flags.seqNumEnabled)) {
         // The sequence number goes into the report builder's bundle, not into the Bundle built
         // here.
         this.bdl.bundle.put("seq_num", this.sqncNmbr);
      }

      if ((Boolean)ClientFlags.instance.store.get(Flags.requestInfoEnabled)) {
         // Request info is added to the provider before the source bundle is copied.
         this.bndlPrvdr.add(this.rqst.requestInfo);
         bundle.putAll(this.bndlstf.getBundle());
      }

      return FutureUtils.immediateFuture(new BundleTask(this, bundle));
   }

   @Override
   public final int getSelectedTrackCount() {
      return 12;
   }
}
