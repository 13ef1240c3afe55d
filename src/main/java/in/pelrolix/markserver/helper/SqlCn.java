package in.pelrolix.markserver.helper;

import android.util.Log;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Opens the app's SQL Server connections through the jTDS driver: cnPride() to the login server,
 * cnJdbc() to the signed-in company's database. Both give null when no connection can be made.
 */
public class SqlCn {
    /**
     * Setting (system property) holding the login server's jTDS URL; the default is this machine.
     */
    public static final String LOGIN_URL_SETTING = "markserver.loginUrl";

    public Connection cnPride() {
        return connect(System.getProperty(LOGIN_URL_SETTING,
                "jdbc:jtds:sqlserver://localhost:1433;databaseName=MarkServer;user=markserver;password=markserver;"));
    }

    /** The company database, whose connection string the login screen builds from the login answer. */
    public Connection cnJdbc() {
        return connect(gvVar.gv.get_SqlServerConStr());
    }

    /** Closes the connection, and with it its statements and result sets; null is passed over. */
    public static void close(Connection con) {
        try {
            if (con != null) con.close();
        } catch (Exception e) {
            Log.e("SqlCn", "Cannot close: " + e.getMessage());
        }
    }

    private Connection connect(String url) {
        try {
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            return DriverManager.getConnection(url);
        } catch (Exception e) {
            Log.e("SqlCn", "Cannot connect: " + e.getMessage());
            return null;
        }
    }
}
