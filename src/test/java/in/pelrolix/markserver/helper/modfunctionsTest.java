/*
 * Serves a fixed body at /ip.aspx from a local HTTP server. The app's main-site setting is pointed
 * at that server as a bare base URL, and the test checks that both the availability probe and the
 * IP lookup reach it.
 */
package in.pelrolix.markserver.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class modfunctionsTest {

    @Test
    public void mainSiteChecksUseTheSiteUrlAsTheAppStoresIt() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reports once the server is
        // bound.
        HttpServer site = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        site.createContext("/ip.aspx", exchange -> {
            byte[] body = "198.51.100.7".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        site.start();
        try {
            gvVar.gv.set_websiteMain("http://localhost:" + site.getAddress().getPort());

            assertTrue(new modfunctions().isServerAvail());
            assertEquals("198.51.100.7", modfunctions.getIpAddress());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            site.stop(0);
        }
    }
}
