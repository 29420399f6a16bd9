/*
 * Copies the policy_violations entry of a map into a ServiceBundle. It does this only when the
 * shared policy flag is on and the entry is non-empty, and otherwise leaves the bundle as it was.
 */
package app.ads3;

import android.text.TextUtils;

import ads.client.AdsServices;

import java.util.HashMap;

public final class PolicyViolationListener
implements MapCallback {
    public final ServiceBundle target;

    @Override
    public final void onMapReady(HashMap map) {
        boolean bl = (Boolean)AdsServices.INSTANCE.rpService.get(ClickKeys.POLICY_FLAG);
        if (!bl) {
            return;
        }
        String policyViolations = (String)map.get("policy_violations");
        if (TextUtils.isEmpty(policyViolations)) {
            return;
        }
        ServiceBundle serviceBundle = this.target;
        // The write happens while holding the bundle's monitor, so it is ordered with other code
        // that locks the same bundle.
        synchronized (serviceBundle) {
            serviceBundle.policyViolations = policyViolations;
        }
    }

    public PolicyViolationListener(ServiceBundle serviceBundle) {
        this.target = serviceBundle;
    }
}
