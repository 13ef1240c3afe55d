// Part of the SQL Server stand-in (see TdsServer): the procedures the app calls, each answered by
// the stand-in's own parameterised SQL on an H2 database loaded from a plain SQL data file.
package stub.sqlserver;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Procedures implements AutoCloseable {
    /** Dates travel as dd-MMM-yyyy text, both ways. */
    private static final String DATE = "'dd-MMM-yyyy', 'en'";

    private static final Map<String, String> SQL = new HashMap<>();

    static {
        // email, user name, password, android id, imei, subscriber, sim serial, country; ?9 host, ?10 port
        SQL.put("pro_server_login_request",
                "SELECT CASE WHEN u.pk_regIdMobile IS NULL THEN 'Login Failed' ELSE 'LoginSuccess' END AS LoginOutPut,"
                + " CASE WHEN u.pk_regIdMobile IS NULL THEN 'Email, user name or password is not valid.'"
                + "      ELSE 'Welcome ' || u.user_name END AS Login_Description,"
                + " c.display_name AS DatabaseDisplayName, u.pk_regIdMobile, c.pk_LoginId,"
                + " FORMATDATETIME(c.fy_from, 'dd/MM/yyyy') AS fyFromDateStr, FORMATDATETIME(c.fy_to, 'dd/MM/yyyy') AS fyToDateStr,"
                + " FORMATDATETIME(c.fy_from, " + DATE + ") AS fyFromDateStrMMM, FORMATDATETIME(c.fy_to, " + DATE + ") AS fyToDateStrMMM,"
                + " FORMATDATETIME(CURRENT_DATE, " + DATE + ") AS Date_Now, c.sql_ver AS Sql_Ver, ?9 AS StaticIp,"
                + " CASE WHEN u.pk_regIdMobile IS NULL THEN NULL ELSE ?9 END AS DatabaseServerIp,"
                + " CASE WHEN u.pk_regIdMobile IS NULL THEN NULL ELSE ?10 END AS DatabaseServerPort,"
                + " c.database_name AS DatabaseName, c.db_user AS DatabaseServerUserName, c.db_password AS DatabaseServerPassword"
                + " FROM (VALUES (1)) AS one(x)"
                + " LEFT JOIN app_user u ON u.email = ?1 AND u.user_name = ?2 AND u.password = ?3"
                + " LEFT JOIN company c ON c.pk_LoginId = u.company_id");
    }

    static final class Result {
        final List<String> columns = new ArrayList<>();
        final List<String[]> rows = new ArrayList<>();
    }

    static final class UnknownProcedureException extends Exception {
        UnknownProcedureException(String name) {
            super(name);
        }
    }

    private final Connection h2;
    private final String host;
    private final int port;

    Procedures(Path dataFile, String host, int port) throws SQLException {
        this.host = host;
        this.port = port;
        h2 = DriverManager.getConnection("jdbc:h2:mem:;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE", "sa", "");
        try (PreparedStatement load = h2.prepareStatement("RUNSCRIPT FROM ?")) {
            load.setString(1, dataFile.toAbsolutePath().toString());
            load.execute();
        }
    }

    /** Runs the procedure's SQL with the call's arguments, then this server's host and port, as ?1, ?2, ... */
    synchronized Result call(String name, List<Object> args) throws SQLException, UnknownProcedureException {
        String sql = SQL.get(name.toLowerCase(Locale.ROOT));
        if (sql == null) {
            throw new UnknownProcedureException(name);
        }
        List<Object> values = new ArrayList<>(args);
        while (values.size() < 8) {
            values.add(null);
        }
        values.add(host);
        values.add(String.valueOf(port));
        Result result = new Result();
        try (PreparedStatement statement = h2.prepareStatement(sql)) {
            int used = statement.getParameterMetaData().getParameterCount();
            for (int i = 0; i < used; i++) {
                Object value = values.get(i);
                statement.setString(i + 1, value == null ? null : value.toString());
            }
            try (ResultSet rs = statement.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    result.columns.add(meta.getColumnLabel(i));
                }
                while (rs.next()) {
                    String[] row = new String[meta.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = rs.getString(i + 1);
                    }
                    result.rows.add(row);
                }
            }
        }
        return result;
    }

    @Override
    public void close() {
        try {
            h2.close();
        } catch (SQLException e) {
            // closing an in-memory database
        }
    }
}
