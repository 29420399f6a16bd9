// Stand-in for OkHttp's MediaType (OkHttp, under the name the app uses): a Content-Type value and
// its charset parameter, for__4 (null without one).
package ja;

import java.util.Locale;

public class public__2 {
    public final String mediaType;
    public final String for__4;

    public public__2(String contentType) {
        String[] parts = contentType.split(";");
        mediaType = parts[0].trim().toLowerCase(Locale.ROOT);
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] param = parts[i].trim().split("=", 2);
            if (param.length == 2 && param[0].trim().equalsIgnoreCase("charset")) {
                charset = param[1].trim().replace("\"", "");
            }
        }
        for__4 = charset;
    }
}
