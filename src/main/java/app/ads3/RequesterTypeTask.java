/*
 * On each call, checks whether the request's requester type, mapped through ClickUtils, equals
 * "requester_type_2", and returns the answer in a RequesterTypeResult.
 */
package app.ads3;

import oblanex.ClickUtils;

import java.util.concurrent.Callable;

public final class RequesterTypeTask implements Callable {
   public final RequesterRequest rqst;

   public RequesterTypeTask(RequesterRequest request) {
      this.rqst = request;
   }

   @Override
   public final Object call() {
      boolean isTypeTwo;
      // The literal comes first, so a null mapping gives false.
      if ("requester_type_2".equals(ClickUtils.getRequesterType(this.rqst.requestInfo.requesterType))) {
         isTypeTwo = true;
      } else {
         isTypeTwo = false;
      }

      return new RequesterTypeResult(isTypeTwo);
   }
}
