package app.ads3;

import ads.client.AdsServices;
import app.core.ServiceLocator;
import audio.Adapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

/**
 * Establishes an HTTP connection while handling redirects. If the initial request results in a redirect (3xx status),
 * the method follows the redirection until a non-redirect response is received or the maximum redirect limit is reached.
 * The connection details are tracked for debugging purposes.
 */
public final class RedirectingConnection extends CloseableResource
{
    public HttpURLConnection connection;

    public ValueSupplier6<Integer> counter;

    public Adapter request;

    /**
     * Opens an HTTP connection and handles redirects.
     *
     * @param request The adapter containing the request details.
     * @return The final HttpURLConnection after handling redirects.
     * @throws IOException If an error occurs during the connection process.
     */
    public final HttpURLConnection openConnection(Adapter request) throws IOException
    {
        // Each call resets the counter and keeps the request on this instance.
        counter = new IntHolder(0);
        this.request = request;

        Integer.valueOf(265).intValue();
        ((Integer) counter.get()).intValue();

        Adapter currentRequest = this.request;
        currentRequest.getClass();
        String urlString = (String) currentRequest.target;

        Set allowedTypes = RequestDefaults.allowedTypes;

        NonnullDefaults permissions = ServiceLocator.instance.permissions;

        IntFlag connectTimeoutFlag = ClickKeys.connectTimeoutFlag;

        AdsServices adsServices = AdsServices.INSTANCE;

        // The connect-timeout flag sets both the connect timeout and the read timeout.
        int timeout = ((Integer) adsServices.rpService.get(connectTimeoutFlag));
        // At most 20 requests are made. If the twentieth still redirects, "Too many redirects" is
        // thrown.
        int maxRedirect = 20;

        URL url = new URL(urlString);

        int i = 0;
        while (++i <= maxRedirect)
        {
            URLConnection urlConnection = url.openConnection();
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);

            // Non-HTTP schemes are rejected before any request is sent.
            if (!(urlConnection instanceof HttpURLConnection))
            {
                throw new IOException("Invalid protocol.");
            }

            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            AdDebugState debugState = new AdDebugState();
            debugState.recordRequest(connection, null);

            // Redirects are followed by hand, so each hop gets its own timeouts, debug record and
            // scheme check.
            connection.setInstanceFollowRedirects(false);
            int responseCode = connection.getResponseCode();
            debugState.recordResponse(connection, responseCode);

            if ((responseCode / 100) == 3)
            {
                String location = connection.getHeaderField("Location");
                // Each redirect connection is closed before the next hop or a failed redirect.
                // Only the final one is kept for close().
                connection.disconnect();

                if (location == null)
                {
                    throw new IOException("Missing Location header in redirect");
                }

                url = new URL(url, location);
                String protocol = url.getProtocol();

                if (protocol == null)
                {
                    throw new IOException("Protocol is null");
                }

                // Only http and https redirects are followed, so a redirect cannot switch to
                // another scheme.
                if (!protocol.equals("http") && !(protocol.equals("https")))
                {
                    throw new IOException("Unsupported scheme: " + protocol);
                }
                else
                {
                    AdLog.debug("Redirecting to " + location);
                }
            }
            else
            {
                this.connection = connection;
                return this.connection;
            }
        }

        throw new IOException("Too many redirects (" + maxRedirect + ")");
    }

    public RedirectingConnection()
    {
        super();
        // Until openConnection runs, the counter is the default supplier and there is no request.
        this.counter = MinusOneSupplier.INSTANCE;
        request = null;
    }

    /**
     * Closes the current HTTP connection if it is open.
     */
    @Override
    public final void close()
    {
        // close does nothing if no final connection was obtained.
        HttpURLConnection connection = this.connection;
        if (connection != null)
        {
            connection.disconnect();
        }
    }
}
