/*
 * Maps the "disabled" attribute onto the target AdWebView's debug setting, inverted.
 */
package app.ads3;

import java.util.Map;

public final class DisabledFlagParser implements EventListener2 {
    @Override
    public final void handle(Object target, Map attributes) {
        // A missing or non-"true" value parses as false, enabling debugging.
        boolean disableWebViewDebug = Boolean.parseBoolean((String) attributes.get("disabled"));
        
        ((AdWebView) target).setDebugEnabled(!disableWebViewDebug);
    }
}
