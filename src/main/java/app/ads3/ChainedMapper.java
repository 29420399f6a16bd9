/*
 * Converter that starts a new attempt when it receives an error. It asks the extractor for a fresh
 * result for the stored request, then passes that result, the stored mapper and the source's
 * executor to FutureUtils.catching and returns what that gives.
 */
package app.ads3;

import app.util.FutureUtils;

public final class ChainedMapper implements ResponseConverter {
   public final ChainSource source;
   public final ResultExtractor extractor;
   public final AdRequestParcel executor;
   public final ResponseConverter mapper;

   public ChainedMapper(ChainSource source, ResultExtractor extractor, AdRequestParcel executor, ResponseConverter mapper) {
      this.source = source;
      this.extractor = extractor;
      this.executor = executor;
      this.mapper = mapper;
   }

   @Override
   public final ExecutionResult convert(Object obj) {
      ChainSource source = this.source;
      ResultExtractor extractor = this.extractor;
      AdRequestParcel request = this.executor;
      ResponseConverter mapper = this.mapper;
      ErrorResult result = (ErrorResult)obj;
      // Throws NullPointerException here when source is null, before any work is chained.
      source.getClass();
      return FutureUtils.catching(extractor.extract(request), mapper, source.executor);
   }
}
