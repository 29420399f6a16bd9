/*
 * Provider whose output depends on the mode fixed at construction. Mode 0 gathers a context, a
 * package name, version info, an SdkBridge and a name. It builds a ProviderConfig from the version
 * fields and returns a TaskBuilder holding one ConfigTask. Any other mode returns a new AdService
 * built from the context and four provided parts. Because the same fields hold different types in
 * each mode, the providers passed in must match the chosen mode.
 */
package app.ads3;

import android.content.Context;

public final class ServiceFactory3 implements ProviderContract {
   public final int mode;
   public final Provider3 contextSource;
   public final Provider3 providerA;
   public final Provider3 providerB;
   public final Provider3 providerC;
   public final Provider3 providerD;

   public ServiceFactory3(ContextProvider2 contextSource, Provider3 providerA, Provider3 providerB, Provider3 providerC, Provider3 providerD, int mode) {
      this.mode = mode;
      this.contextSource = contextSource;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = providerD;
   }

   public Object provide() {
      switch(this.mode) {
      case 0: {
         Context context = ((ContextProvider2)this.contextSource).getContext2();
         // The package name comes from the context held by providerA's module, not from
         // providerA.provide().
         String packageName = ((ContextProvider2)((ProviderHolder)this.providerA).module).getContext2().getPackageName();
         Preconditions.checkProvidesNotNull(packageName);
         VersionInfo versionInfo = ((SessionProvider2)this.providerB).getSession();
         SdkBridge sdkBridge = (SdkBridge)this.providerC.provide();
         String name = (String)this.providerD.provide();
         TaskBuilder taskBuilder = new TaskBuilder(new ContextAdapter(context));
         MessageBuilder builder = ProviderConfig.create();
         int major = versionInfo.major;
         // Before each setter, a dirty builder is reset and the flag is cleared, so builder.value
         // is never written while dirty is set.
         if (builder.dirty) {
            builder.reset();
            builder.dirty = false;
         }

         ProviderConfig.setMajor((ProviderConfig)builder.value, major);
         int minor = versionInfo.minor;
         if (builder.dirty) {
            builder.reset();
            builder.dirty = false;
         }

         ProviderConfig.setMinor((ProviderConfig)builder.value, minor);
         boolean debugBuild = versionInfo.debugBuild;
         if (builder.dirty) {
            builder.reset();
            builder.dirty = false;
         }

         // debugBuild true gives 0 and false gives 2.
         ProviderConfig.setDebugMode((ProviderConfig)builder.value, true != debugBuild ? 2 : 0);
         ProviderConfig config = (ProviderConfig)builder.get();
         taskBuilder.add(new ConfigTask(sdkBridge, packageName, config, name));
         return taskBuilder;
      }
      default: {
         Context context = ((ContextProvider2)this.contextSource).getContext2();
         AdBridge2 adBridge = (AdBridge2)this.providerA.provide();
         AdConfig adConfig = (AdConfig)this.providerB.provide();
         EventLogger eventLogger = (EventLogger)this.providerC.provide();
         AdContext adContext = (AdContext)this.providerD.provide();
         return new AdService(context, adBridge, adConfig, eventLogger, adContext);
      }
      }
   }
}
