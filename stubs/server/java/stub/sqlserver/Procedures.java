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

/**
 * Answers each procedure the app calls by looking up a fixed parameterised H2 query for its name
 * and running it on an in-memory H2 database loaded by RUNSCRIPT from the data file. Unlike SQL
 * Server, no stored procedure runs and every column comes back as text. Calls are synchronized
 * because they share one H2 connection.
 */
class Procedures implements AutoCloseable {
    private static final Map<String, String> SQL = new HashMap<>();

    /** A dd-MMM-yyyy argument as a date. */
    private static String d(int arg) {
        return "CAST(PARSEDATETIME(?" + arg + ", 'dd-MMM-yyyy', 'en') AS DATE)";
    }

    /** A date as dd-MMM-yyyy text. */
    private static String f(String date) {
        return "FORMATDATETIME(" + date + ", 'dd-MMM-yyyy', 'en')";
    }

    static {
        // email, user name, password, android id, imei, subscriber, sim serial, country; ?9 host, ?10 port
        SQL.put("pro_server_login_request",
                "SELECT CASE WHEN u.pk_regIdMobile IS NULL THEN 'Login Failed' ELSE 'LoginSuccess' END AS LoginOutPut,"
                + " CASE WHEN u.pk_regIdMobile IS NULL THEN 'Email, user name or password is not valid.'"
                + "      ELSE 'Welcome ' || u.user_name END AS Login_Description,"
                + " c.display_name AS DatabaseDisplayName, u.pk_regIdMobile, c.pk_LoginId,"
                + " FORMATDATETIME(c.fy_from, 'dd/MM/yyyy') AS fyFromDateStr, FORMATDATETIME(c.fy_to, 'dd/MM/yyyy') AS fyToDateStr,"
                + " " + f("c.fy_from") + " AS fyFromDateStrMMM, " + f("c.fy_to") + " AS fyToDateStrMMM,"
                + " " + f("CURRENT_DATE") + " AS Date_Now, c.sql_ver AS Sql_Ver, ?9 AS StaticIp,"
                + " CASE WHEN u.pk_regIdMobile IS NULL THEN NULL ELSE ?9 END AS DatabaseServerIp,"
                + " CASE WHEN u.pk_regIdMobile IS NULL THEN NULL ELSE ?10 END AS DatabaseServerPort,"
                + " c.database_name AS DatabaseName, c.db_user AS DatabaseServerUserName, c.db_password AS DatabaseServerPassword"
                + " FROM (VALUES (1)) AS one(x)"
                + " LEFT JOIN app_user u ON u.email = ?1 AND u.user_name = ?2 AND u.password = ?3"
                + " LEFT JOIN company c ON c.pk_LoginId = u.company_id");
        // Qry04: Debtors or Creditors, from, to
        SQL.put("mav001_outstanding_summary_dc",
                "SELECT CAST(a.acct_id AS VARCHAR) AS pkAcctId, a.name AS AcctName, SUM(b.inv_amt - b.paid) AS PendingAmt"
                + " FROM account a JOIN bill b ON b.acct_id = a.acct_id"
                + " WHERE a.grp = CASE ?1 WHEN 'Debtors' THEN 'D' WHEN 'Creditors' THEN 'C' END"
                + " AND b.inv_date BETWEEN " + d(2) + " AND " + d(3)
                + " GROUP BY a.acct_id, a.name HAVING SUM(b.inv_amt - b.paid) > 0 ORDER BY a.name");
        // Qry03: type, account id, account name, from, to, version; days count to the "to" date
        String pendingDays = "DATEDIFF(DAY, b.inv_date, " + d(5) + ")";
        SQL.put("mav001_outstanding_details_debtors",
                "SELECT b.inv_no AS InvNo, " + f("b.inv_date") + " AS Voc_Date, b.inv_amt AS InvAmt, b.paid AS Paid,"
                + " b.inv_amt - b.paid AS Balance_Amount, a.credit_days AS Cr_Day,"
                + " " + f("DATEADD(DAY, a.credit_days, b.inv_date)") + " AS Due_On, " + pendingDays + " AS PendingDays,"
                + " GREATEST(" + pendingDays + " - a.credit_days, 0) AS Over_Due_Days,"
                + " CASE WHEN " + pendingDays + " > a.credit_days THEN b.inv_amt - b.paid ELSE 0 END AS OverDue_Amount,"
                + " b.order_no AS Order_No, " + f("b.order_date") + " AS Order_Date"
                + " FROM bill b JOIN account a ON a.acct_id = b.acct_id"
                + " WHERE b.acct_id = CAST(?2 AS INT) AND b.inv_amt > b.paid AND b.inv_date BETWEEN " + d(4) + " AND " + d(5)
                + " ORDER BY b.inv_date, b.bill_id");
        // Qry02: type, account id, account name, from, to, version
        SQL.put("mav001_outstanding_details_creditors",
                "SELECT b.inv_no AS InvNo, " + f("b.inv_date") + " AS Voc_Date, b.inv_amt AS InvAmt, b.paid AS Paid,"
                + " b.inv_amt - b.paid AS Pending, " + pendingDays + " AS PendingDays"
                + " FROM bill b WHERE b.acct_id = CAST(?2 AS INT) AND b.inv_amt > b.paid"
                + " AND b.inv_date BETWEEN " + d(4) + " AND " + d(5) + " ORDER BY b.inv_date, b.bill_id");
        // Qry12: account id, account name
        SQL.put("mav001_companydetails_both",
                "SELECT c.display_name AS Co_CompanyName, c.address AS Co_Address, c.phone AS Co_PhNo, c.email AS Co_Email,"
                + " c.gst_no AS Co_GstNo, a.name AS Deb_AccountName, a.address AS Deb_Address, a.gst_no AS Deb_GST_No,"
                + " c.bank_details AS BankDetails FROM company c JOIN account a ON a.acct_id = CAST(?1 AS INT)");
        // Qry01: account id, account name
        SQL.put("mav001_debtors_contactsdetails",
                "SELECT t.prefix AS dataFld01, t.name AS dataFld02, t.designation AS dataFld03, t.mobile AS dataFld04,"
                + " t.email AS dataFld05, a.name AS dataFld06, a.address AS dataFld07, a.gst_no AS dataFld08"
                + " FROM contact t JOIN account a ON a.acct_id = t.acct_id WHERE t.acct_id = CAST(?1 AS INT) ORDER BY t.contact_id");
        // Qry06: group D, C, B or O, from, to; the balance is credit less debit, so a debit balance is negative
        SQL.put("pand_ledger_dcbo",
                "SELECT CAST(a.acct_id AS VARCHAR) AS EditId, a.name AS displayname, SUM(e.credit - e.debit) AS Amount"
                + " FROM account a JOIN ledger_entry e ON e.acct_id = a.acct_id"
                + " WHERE a.grp = ?1 AND e.voc_date BETWEEN " + d(2) + " AND " + d(3)
                + " GROUP BY a.acct_id, a.name HAVING SUM(e.credit - e.debit) <> 0 ORDER BY a.name");
        // Qry05: account id, account name, from, to; debits negative, credits positive
        SQL.put("mav001_ledger_details",
                "SELECT " + f("e.voc_date") + " AS Voc_Date, e.particulars AS led_Account, e.credit - e.debit AS led_tamt"
                + " FROM ledger_entry e WHERE e.acct_id = CAST(?1 AS INT) AND e.voc_date BETWEEN " + d(3) + " AND " + d(4)
                + " ORDER BY e.voc_date, e.entry_id");
        // Qry07 (S, P, R, W) and Qry09 (D, C, J): voucher kind, from, to, 0; one row a month
        String monthly = "SELECT ym AS yyyyMM, " + f("MIN(m_start)") + " AS datefrom,"
                + " " + f("DATEADD(DAY, -1, DATEADD(MONTH, 1, MIN(m_start)))") + " AS dateto,"
                + " FORMATDATETIME(MIN(m_start), 'MMM yyyy', 'en') AS displayname, SUM(amount) AS Amount"
                + " FROM (SELECT v.amount, FORMATDATETIME(v.voc_date, 'yyyyMM') AS ym, DATE_TRUNC(MONTH, v.voc_date) AS m_start"
                + "       FROM voucher v WHERE v.kind = ?1 AND v.voc_date BETWEEN " + d(2) + " AND " + d(3) + ") AS months"
                + " GROUP BY ym ORDER BY ym";
        SQL.put("mav001_register_sprw", monthly);
        SQL.put("mav001_register_dcjo", monthly);
        // Qry08: register code, from, to, 0
        SQL.put("mav001_register_details",
                "SELECT " + f("v.voc_date") + " AS Voc_Date, v.voc_no AS Voc_No, v.branch AS Branch, a.name AS Account,"
                + " v.amount AS Voc_Amount, CAST(v.voucher_id AS VARCHAR) AS EditId"
                + " FROM voucher v JOIN account a ON a.acct_id = v.acct_id"
                + " WHERE v.kind = CASE ?1 WHEN 'CSd' THEN 'S' WHEN 'Prd' THEN 'P' WHEN 'Rd' THEN 'R' WHEN 'Wd' THEN 'W'"
                + "                      WHEN 'Cn' THEN 'C' WHEN 'Dn' THEN 'D' WHEN 'J' THEN 'J' END"
                + " AND v.voc_date BETWEEN " + d(2) + " AND " + d(3) + " ORDER BY v.voc_date, v.voucher_id");
        // Qry10: CS, from, to; stock on the "to" date
        SQL.put("mav001_stock_cs",
                "SELECT CAST(i.item_id AS VARCHAR) AS EditId, i.name AS displayname, i.units AS Units,"
                + " COALESCE(SUM(m.qty), 0) AS Current_Stock"
                + " FROM item i LEFT JOIN stock_move m ON m.item_id = i.item_id AND m.voc_date <= " + d(3)
                + " GROUP BY i.item_id, i.name, i.units ORDER BY i.name");
        // Qry11: item id, item name, to; inward negative, outward positive
        SQL.put("mav001_stock_sd",
                "SELECT " + f("m.voc_date") + " AS Voc_Date, m.module AS Module_Name, -m.qty AS TotalQty"
                + " FROM stock_move m WHERE m.item_id = CAST(?1 AS INT) AND m.voc_date <= " + d(3)
                + " ORDER BY m.voc_date, m.move_id");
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
        // Names are matched in lower case. A name with no query throws UnknownProcedureException.
        String sql = SQL.get(name.toLowerCase(Locale.ROOT));
        if (sql == null) {
            throw new UnknownProcedureException(name);
        }
        // Padding to eight makes the host and port ?9 and ?10 when a call passes at most eight
        // arguments, so the login query reports this server's own address.
        List<Object> values = new ArrayList<>(args);
        while (values.size() < 8) {
            values.add(null);
        }
        values.add(host);
        values.add(String.valueOf(port));
        Result result = new Result();
        try (PreparedStatement statement = h2.prepareStatement(sql)) {
            // Only the placeholders the query uses are bound, each as a string. Missing arguments
            // become NULL and surplus ones are ignored, unlike SQL Server, which reports an error
            // for too many arguments or for a missing one without a default.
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
                        // getString turns every H2 type, numbers and dates included, into text.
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
            // A failure to close is swallowed, so close never throws.
            h2.close();
        } catch (SQLException e) {
            // closing an in-memory database
        }
    }
}
