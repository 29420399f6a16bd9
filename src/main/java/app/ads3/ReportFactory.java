/*
 * Assembles a Report on each get call from values pulled from its providers, plus the shared
 * ThreadPools.defaultExecutor. Several providers are read through their concrete types
 * (getContext2, getSession and DataSource.get) instead of a generic get. The objects passed in
 * must therefore be of those types, including inputD, which is declared only as a Provider3.
 */
package app.ads3;

import android.content.Context;

public final class ReportFactory implements ProviderContract {
   public final Provider3 inputA;
   public final Provider3 inputB;
   public final Provider3 inputC;
   public final Provider3 inputD;
   public final Provider3 inputE;
   public final Provider3 inputF;
   public final Provider3 inputG;
   public final Provider3 inputH;

   /**
    * There is no inputE parameter; that slot is always filled with Constants2.logger, and get
    * never reads it.
    */
   public ReportFactory(NullableHolder inputA, ContextProvider2 inputB, SessionProvider2 inputC, Provider3 inputD, ProviderContract inputF, Provider3 inputG, Provider3 inputH) {
      Logger4 logger = Constants2.logger;
      this.inputA = inputA;
      this.inputB = inputB;
      this.inputC = inputC;
      this.inputD = inputD;
      this.inputE = logger;
      this.inputF = inputF;
      this.inputG = inputG;
      this.inputH = inputH;
   }

   @Override
   public Report get() {
      ConfigHolder configHolder = (ConfigHolder)this.inputA.get();
      Context context = ((ContextProvider2)this.inputB).getContext2();
      VersionInfo versionInfo = ((SessionProvider2)this.inputC).getSession();
      AdRequestInfo2 requestInfo = ((DataSource)this.inputD).get();
      ExecutorKey executor = ThreadPools.defaultExecutor;
      // Checked after the first four providers have been read and before inputF, inputG and inputH
      // are queried.
      Preconditions.checkProvidesNotNull(executor);
      String name = (String)this.inputF.get();
      SignalsResult signals = (SignalsResult)this.inputG.get();
      ParamsHolder params = (ParamsHolder)this.inputH.get();
      return new Report(configHolder, context, versionInfo, requestInfo, executor, name, signals, params);
   }
}
