/*
 * Compiles one regular expression from the service setting under ClickKeys.patternKey at
 * construction, then uses it to pull the first match out of strings.
 */
package app.ads3;

import ads.client.AdsServices;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;


public final class PatternMatcher {
    public final Pattern pattern;

    public PatternMatcher() {
        Pattern compile;
        AdsServices registry2 = AdsServices.INSTANCE;
        try {
            ConfigKey configKey = ClickKeys.patternKey;

            compile = Pattern.compile((String) registry2.rpService.opService(configKey));
        } catch (PatternSyntaxException unused) {
            // Only bad syntax is caught; the null pattern then makes find return null for every
            // input.
            compile = null;
        }
        this.pattern = compile;
    }

    public final String find(String str) {
        Matcher matcher;
        Pattern pattern = this.pattern;
        if (pattern == null || str == null || !(matcher = pattern.matcher(str)).find()) {
            return null;
        }
        return matcher.group();
    }
}
