/*
 * Network helpers that take every URL from the main-site address in gvVar.gv, so that address must
 * be set first. One method only checks that the host name resolves. Two fetch the ip.aspx page and
 * differ in how they read it and fail. The remaining two return true without checking anything.
 */
package in.pelrolix.markserver.helper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;

public class modfunctions {
    String tmpstring = "";

    /**
     * True only when getByName resolves the host of the stored main-site URL. No connection is
     * opened, so a resolvable host whose server is down still yields true. Any exception is printed
     * and gives false.
     */
    public boolean isServerAvail() {

        try {
            InetAddress address = InetAddress.getByName(new URL(gvVar.gv.get_websiteMain()).getHost());
            return true;

        } catch (Exception e) {
            System.out.println(e);
        }
        return false;
    }

    /**
     * Each byte read becomes one char, so the body is taken as single-byte text with line breaks
     * kept. On failure it prints the exception and returns what was read so far, which is "" if
     * connecting failed.
     */
    public static String getIpAddress() {
        String tmpstring = "";
        try {
            final URL url = new URL(gvVar.gv.get_websiteMain() +  "/ip.aspx");
            final URLConnection con = url.openConnection();

            try (InputStream is = con.getInputStream()) {
                int i;
                while ((i = is.read()) != -1) {
                    tmpstring += (char) i;
                }
            }

        } catch (Exception e) {
            System.out.println(e);
        }
        return tmpstring;
    }



    /**
     * Joins the lines with no separator and drops line terminators, so "a\r\nb" comes back as
     * "ab". Any exception gives the literal "error".
     */
    public static String getIpAdd() {

        try {
            final URL url = new URL(gvVar.gv.get_websiteMain() +  "/ip.aspx");
            final URLConnection urlConnection = url.openConnection();

            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(
                            urlConnection.getInputStream()))) {

                String input;
                StringBuilder stringBuilder = new StringBuilder();
                while ((input = in.readLine()) != null)
                {
                    stringBuilder.append(input);
                }
                return stringBuilder.toString();
            }




        } catch (Exception e) {
            System.out.println(e);
            return  "error";
        }

    }

    /**
     * Returns true for every argument without reading it.
     */
    public static boolean MyWebSiteExists(String address) {
        return true;
    }


    public boolean isSiteAvailable() {
        return true;
    }

}
