// Stand-in for Microsoft SQL Server, which can't be had here: a small server speaking enough of the
// TDS protocol for the jTDS 1.3.1 driver as the app uses it (pre-login, login, SQL batches and the
// RPC requests of prepared statements). Each procedure call is answered by Procedures, which runs
// its own parameterised SQL on an H2 database loaded from a plain SQL data file.
package stub.sqlserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accepts connections on the loopback address and serves each on its own daemon thread. For each
 * TDS request message it writes one reply. Pre-login gets a fixed answer and LOGIN7 is
 * acknowledged. SQL batches and RPC requests become calls on Procedures, whose rows go back as
 * text columns. Unlike SQL Server, it encrypts nothing, and it keeps prepared statements in one
 * map shared by all connections.
 */
public class TdsServer implements AutoCloseable {
    private static final int SQL_BATCH = 0x01, RPC = 0x03, REPLY = 0x04, LOGIN7 = 0x10, PRELOGIN = 0x12;
    private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xD0, 0x00, 0x34};
    private static final Pattern PARAM_REF = Pattern.compile("@P(\\d+)", Pattern.CASE_INSENSITIVE);

    private final ServerSocket socket;
    private final Procedures procedures;
    private final Map<Integer, String> prepared = new HashMap<>();
    private int nextHandle = 1;

    /** Listens on this machine at the given port (0 for a free one), answering from the data file. */
    public TdsServer(int port, Path dataFile) throws IOException, SQLException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        procedures = new Procedures(dataFile, "localhost", socket.getLocalPort());
        Thread acceptor = new Thread(this::acceptLoop, "tds-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
        procedures.close();
    }

    /** Settings: -Dmarkserver.stub.port (default 1433) and -Dmarkserver.stub.data (the SQL data file). */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("markserver.stub.port", 1433);
        Path data = Paths.get(System.getProperty("markserver.stub.data", "stubs/server/markserver-data.sql"));
        TdsServer server = new TdsServer(port, data);
        System.out.println("SQL Server stand-in on localhost:" + server.getPort() + " with " + data);
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread worker = new Thread(() -> serve(client), "tds-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client connection: reads each request message and writes its reply. */
    private void serve(Socket client) {
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            int tdsVersion = 0x71000001;
            while (true) {
                int[] type = new int[1];
                ByteBuffer msg = readMessage(in, type);
                Reply reply = new Reply(tdsVersion);
                switch (type[0]) {
                    case PRELOGIN:
                        writeMessage(out, preloginReply());
                        continue;
                    case LOGIN7:
                        // Any user name and password are acknowledged, unlike SQL Server, which
                        // checks the login and rejects unknown ones.
                        tdsVersion = msg.getInt(4) == 0x70000000 ? 0x07000000 : 0x71000001;
                        reply = new Reply(tdsVersion);
                        reply.loginAck();
                        break;
                    case SQL_BATCH:
                        String sql = new String(msg.array(), StandardCharsets.UTF_16LE);
                        runText(sql, new ArrayList<>(), reply, false);
                        break;
                    case RPC:
                        runRpc(msg, reply);
                        break;
                    default:
                        reply.error(0, "Unsupported request type " + type[0]);
                        reply.done(0xFD, 0x02, 0);
                }
                writeMessage(out, reply.bytes());
            }
        } catch (EOFException e) {
            // client closed the connection
        } catch (IOException e) {
            if (!socket.isClosed()) {
                System.err.println("stand-in: " + e);
            }
        }
    }

    private static ByteBuffer readMessage(DataInputStream in, int[] type) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            byte[] header = new byte[8];
            in.readFully(header);
            type[0] = header[0] & 0xFF;
            int length = ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
            byte[] data = new byte[length - 8];
            in.readFully(data);
            body.write(data);
            if ((header[1] & 0x01) != 0) {
                return ByteBuffer.wrap(body.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            }
        }
    }

    private static void writeMessage(OutputStream out, byte[] body) throws IOException {
        // Packets are always at most 4096 bytes, whatever size the client asks for at login,
        // unlike SQL Server, which honours the requested size.
        int max = 4096 - 8;
        int offset = 0, packet = 1;
        do {
            int size = Math.min(max, body.length - offset);
            boolean last = offset + size >= body.length;
            int length = size + 8;
            out.write(new byte[] {REPLY, (byte) (last ? 1 : 0), (byte) (length >> 8), (byte) length, 0, 0, (byte) packet++, 0});
            out.write(body, offset, size);
            offset += size;
        } while (offset < body.length);
        out.flush();
    }

    /** VERSION, ENCRYPTION (not supported), INSTOPT, THREADID and MARS, as SQL Server sends them. */
    private static byte[] preloginReply() {
        // The same reply goes out whatever pre-login options the client sent.
        ByteBuffer b = ByteBuffer.allocate(35);
        b.put(new byte[] {0x00, 0x00, 0x1A, 0x00, 0x06});
        b.put(new byte[] {0x01, 0x00, 0x20, 0x00, 0x01});
        b.put(new byte[] {0x02, 0x00, 0x21, 0x00, 0x01});
        b.put(new byte[] {0x03, 0x00, 0x22, 0x00, 0x00});
        b.put(new byte[] {0x04, 0x00, 0x22, 0x00, 0x01});
        b.put((byte) 0xFF);
        b.put(new byte[] {0x08, 0x00, 0x07, (byte) 0xF7, 0x00, 0x00});
        b.put((byte) 0x02).put((byte) 0x00).put((byte) 0x00);
        return b.array();
    }

    /** An RPC request: a procedure by name, or sp_executesql / sp_prepare / sp_execute / sp_prepexec by id. */
    private void runRpc(ByteBuffer msg, Reply reply) {
        int nameLength = msg.getShort() & 0xFFFF;
        String procName = null;
        int procId = 0;
        if (nameLength == 0xFFFF) {
            procId = msg.getShort() & 0xFFFF;
        } else {
            procName = readUcs2(msg, nameLength);
        }
        msg.getShort(); // option flags
        List<Object> params = new ArrayList<>();
        while (msg.hasRemaining()) {
            int pnameLength = msg.get() & 0xFF;
            readUcs2(msg, pnameLength);
            msg.get(); // status flags
            params.add(readValue(msg, reply.tdsVersion));
        }
        if (procName != null) {
            runProcedure(procName, params, reply, true);
            reply.done(0xFD, 0x00, 0);
            return;
        }
        switch (procId) {
            case 10: // sp_executesql @stmt, @params, values...
                // The parameter declarations are skipped, and the values are bound by position.
                runText((String) params.get(0), params.subList(Math.min(2, params.size()), params.size()), reply, true);
                break;
            case 11: // sp_prepare @handle OUTPUT, @params, @stmt, @options
            case 13: { // sp_prepexec @handle OUTPUT, @params, @stmt, values...
                int handle;
                synchronized (prepared) {
                    handle = nextHandle++;
                    // One counter and one map serve every connection, so a handle prepared on one
                    // connection also works on another, unlike SQL Server, which keeps handles per
                    // connection.
                    prepared.put(handle, (String) params.get(2));
                }
                reply.returnValue(handle);
                if (procId == 13) {
                    runText((String) params.get(2), params.subList(3, params.size()), reply, true);
                } else {
                    reply.returnStatus(0);
                    reply.done(0xFE, 0x00, 0);
                }
                break;
            }
            case 12: { // sp_execute @handle, values...
                String sql;
                synchronized (prepared) {
                    sql = prepared.get(((Number) params.get(0)).intValue());
                }
                runText(sql, params.subList(1, params.size()), reply, true);
                break;
            }
            // The handle is ignored and the statement stays in the map, unlike SQL Server, which
            // releases it.
            case 15: // sp_unprepare
                reply.returnStatus(0);
                reply.done(0xFE, 0x00, 0);
                break;
            default:
                reply.error(2812, "Unsupported system procedure id " + procId);
                reply.done(0xFE, 0x02, 0);
        }
    }

    /** Statement text: an exec of a procedure, jTDS's connection set-up, or a SET / USE that needs no answer. */
    private void runText(String sql, List<Object> bound, Reply reply, boolean rpc) {
        String text = sql.trim();
        // Only a @@MAX_PRECISION query or an exec statement gets an answer. Other text, such as
        // SET or USE, changes nothing and gets only a done token, unlike SQL Server, which runs
        // it.
        if (text.toUpperCase().contains("@@MAX_PRECISION")) {
            reply.intResult("", 38);
        } else if (text.regionMatches(true, 0, "exec", 0, 4)) {
            ExecCall call = ExecCall.parse(text, bound);
            if (call == null) {
                reply.error(102, "Incorrect syntax near '" + text + "'.");
            } else {
                runProcedure(call.name, call.args, reply, false);
            }
        }
        if (rpc) {
            reply.returnStatus(0);
            reply.done(0xFE, reply.failed ? 0x02 : 0x00, 0);
        } else {
            reply.done(0xFD, reply.failed ? 0x02 : 0x00, 0);
        }
    }

    private void runProcedure(String name, List<Object> args, Reply reply, boolean rpc) {
        try {
            Procedures.Result result = procedures.call(name, args);
            reply.rows(result.columns, result.rows);
        } catch (Procedures.UnknownProcedureException e) {
            reply.error(2812, "Could not find stored procedure '" + name + "'.");
        } catch (Exception e) {
            reply.error(50000, "Procedure " + name + " failed: " + e.getMessage());
        }
        if (rpc) {
            reply.returnStatus(reply.failed ? 1 : 0);
        }
    }

    private static String readUcs2(ByteBuffer b, int chars) {
        byte[] data = new byte[chars * 2];
        b.get(data);
        return new String(data, StandardCharsets.UTF_16LE);
    }

    /** One RPC parameter value: the types jTDS sends for strings and integers. */
    private static Object readValue(ByteBuffer b, int tdsVersion) {
        // Only INTN and the four character types can be read. Any other type throws
        // IllegalArgumentException, unlike SQL Server, which accepts every parameter type.
        int type = b.get() & 0xFF;
        switch (type) {
            case 0x26: { // INTN
                b.get();
                int len = b.get() & 0xFF;
                if (len == 0) {
                    return null;
                }
                return len == 1 ? (long) (b.get() & 0xFF) : len == 2 ? (long) b.getShort() : len == 4 ? (long) b.getInt() : b.getLong();
            }
            case 0xE7: case 0xA7: case 0xEF: case 0xAF: { // NVARCHAR, VARCHAR, NCHAR, CHAR
                b.getShort();
                if (tdsVersion >= 0x71000000) {
                    b.get(new byte[5]);
                }
                int len = b.getShort() & 0xFFFF;
                if (len == 0xFFFF) {
                    return null;
                }
                byte[] data = new byte[len];
                b.get(data);
                boolean unicode = type == 0xE7 || type == 0xEF;
                return new String(data, unicode ? StandardCharsets.UTF_16LE : StandardCharsets.ISO_8859_1);
            }
            default:
                throw new IllegalArgumentException("Unsupported parameter type 0x" + Integer.toHexString(type));
        }
    }

    /** "exec [dbo].[name] 'a', N'b', 12, @P0" with literals or bound parameter references. */
    static final class ExecCall {
        private static final Pattern HEAD = Pattern.compile(
                "(?is)exec(?:ute)?\\s+((?:\\[?\\w+\\]?\\.)?\\[?(\\w+)\\]?)\\s*(.*)");
        final String name;
        final List<Object> args = new ArrayList<>();

        private ExecCall(String name) {
            this.name = name;
        }

        static ExecCall parse(String text, List<Object> bound) {
            Matcher m = HEAD.matcher(text.trim());
            if (!m.matches()) {
                return null;
            }
            // Any schema before the name is dropped. For example, "exec [dbo].[x] 'a', @P1" calls
            // x with 'a' and the second bound value.
            ExecCall call = new ExecCall(m.group(2));
            String rest = m.group(3).trim();
            int i = 0;
            while (i < rest.length()) {
                char c = rest.charAt(i);
                if (Character.isWhitespace(c) || c == ',' || c == ';') {
                    i++;
                } else if (c == '\'' || ((c == 'N' || c == 'n') && i + 1 < rest.length() && rest.charAt(i + 1) == '\'')) {
                    int j = c == '\'' ? i + 1 : i + 2;
                    StringBuilder value = new StringBuilder();
                    while (true) {
                        if (j >= rest.length()) {
                            return null;
                        }
                        if (rest.charAt(j) == '\'') {
                            if (j + 1 < rest.length() && rest.charAt(j + 1) == '\'') {
                                value.append('\'');
                                j += 2;
                                continue;
                            }
                            break;
                        }
                        value.append(rest.charAt(j++));
                    }
                    call.args.add(value.toString());
                    i = j + 1;
                } else {
                    int j = i;
                    while (j < rest.length() && rest.charAt(j) != ',' && !Character.isWhitespace(rest.charAt(j))) {
                        j++;
                    }
                    String token = rest.substring(i, j);
                    Matcher ref = PARAM_REF.matcher(token);
                    if (token.equals("?") || ref.matches()) {
                        int index = token.equals("?") ? call.args.size() : Integer.parseInt(ref.group(1));
                        if (index >= bound.size()) {
                            return null;
                        }
                        call.args.add(bound.get(index));
                    } else if (token.equalsIgnoreCase("null")) {
                        call.args.add(null);
                    } else {
                        call.args.add(token);
                    }
                    i = j;
                }
            }
            return call;
        }
    }

    /** The tokens of one reply message. */
    private static final class Reply {
        final int tdsVersion;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean failed;

        Reply(int tdsVersion) {
            this.tdsVersion = tdsVersion;
        }

        byte[] bytes() {
            return out.toByteArray();
        }

        private void u8(int v) {
            out.write(v);
        }

        private void u16(int v) {
            out.write(v);
            out.write(v >> 8);
        }

        private void u32(int v) {
            u16(v);
            u16(v >> 16);
        }

        private void bVarchar(String s) {
            u8(s.length());
            out.writeBytes(s.getBytes(StandardCharsets.UTF_16LE));
        }

        void loginAck() {
            // The database is always reported as master, whichever database the login asked for,
            // unlike SQL Server, which switches to the requested one.
            envChange(1, "MarkServer", "master");
            envChange(4, "4096", "4096");
            u8(0xE3); // collation, from which jTDS takes the server's character set
            u16(3 + COLLATION.length);
            u8(7);
            u8(COLLATION.length);
            out.writeBytes(COLLATION);
            u8(0);
            byte[] prog = "Microsoft SQL Server".getBytes(StandardCharsets.UTF_16LE);
            u8(0xAD);
            u16(1 + 4 + 1 + prog.length + 4);
            u8(1);
            out.write(tdsVersion >> 24);
            out.write(tdsVersion >> 16);
            out.write(tdsVersion >> 8);
            out.write(tdsVersion);
            u8(prog.length / 2);
            out.writeBytes(prog);
            out.writeBytes(new byte[] {8, 0, 7, (byte) 0xF7});
            done(0xFD, 0x00, 0);
        }

        private void envChange(int type, String value, String old) {
            u8(0xE3);
            u16(1 + 1 + value.length() * 2 + 1 + old.length() * 2);
            u8(type);
            bVarchar(value);
            bVarchar(old);
        }

        void intResult(String column, int value) {
            u8(0x81);
            u16(1);
            u16(0);
            u16(0x0001);
            u8(0x26);
            u8(4);
            bVarchar(column);
            u8(0xD1);
            u8(4);
            u32(value);
            done(0xFD, 0x11, 1);
        }

        /** A result set of text columns; null values travel as SQL NULL. */
        void rows(List<String> columns, List<String[]> rows) {
            // Every column is declared as nullable NVARCHAR of 8000 bytes, whatever its H2 type,
            // unlike SQL Server, which sends each column's own type.
            u8(0x81);
            u16(columns.size());
            for (String column : columns) {
                u16(0);
                u16(0x0001); // nullable
                u8(0xE7);
                u16(8000);
                if (tdsVersion >= 0x71000000) {
                    out.writeBytes(COLLATION);
                }
                bVarchar(column);
            }
            for (String[] row : rows) {
                u8(0xD1);
                for (String value : row) {
                    if (value == null) {
                        u16(0xFFFF);
                    } else {
                        byte[] data = value.getBytes(StandardCharsets.UTF_16LE);
                        u16(data.length);
                        out.writeBytes(data);
                    }
                }
            }
            done(0xFF, 0x11, rows.size()); // DONEINPROC: more tokens follow
        }

        void error(int number, String message) {
            failed = true;
            byte[] text = message.getBytes(StandardCharsets.UTF_16LE);
            byte[] server = "MARKSERVER".getBytes(StandardCharsets.UTF_16LE);
            u8(0xAA);
            u16(4 + 1 + 1 + 2 + text.length + 1 + server.length + 1 + 2);
            u32(number);
            // Every error carries state 1 and severity 16, whatever its cause, unlike SQL Server,
            // where these vary by error.
            u8(1);
            u8(16);
            u16(text.length / 2);
            out.writeBytes(text);
            u8(server.length / 2);
            out.writeBytes(server);
            u8(0);
            u16(1);
        }

        void returnValue(int handle) {
            u8(0xAC);
            u16(0);
            bVarchar("");
            u8(0x01);
            u16(0);
            u16(0);
            u8(0x26);
            u8(4);
            u8(4);
            u32(handle);
        }

        void returnStatus(int status) {
            u8(0x79);
            u32(status);
        }

        void done(int token, int status, int count) {
            u8(token);
            u16(status);
            u16(0xC1);
            u32(count);
        }
    }
}
