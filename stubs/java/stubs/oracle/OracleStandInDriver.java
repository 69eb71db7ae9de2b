/*
 * ORACLE STAND-IN, not a real Oracle driver. No Oracle server can be had where this project is built
 * and tried, so URLs of the form "jdbc:oraclestandin:<H2 database>" (for example
 * "jdbc:oraclestandin:mem:footballteam") are served by H2 in Oracle mode. This driver only adds what
 * MyFrameUOC sends a real Oracle server and H2 lacks:
 *  - the USER_TABLES dictionary view, the tables of the connected user's schema (read by
 *    ConnectionOracle.existsTable);
 *  - ALTER TABLE with several ADD CONSTRAINT or DROP CONSTRAINT clauses in one statement
 *    (AlterTableOracle), run as one ALTER TABLE per clause;
 *  - whole numbers of a plain NUMBER column read back as Oracle gives them (100, not H2's 1E+2).
 * The real Oracle driver stays on the classpath for ConnectionOracle's Class.forName.
 */
package stubs.oracle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandInDriver implements Driver {

    private static final String PREFIX = "jdbc:oraclestandin:";

    /** "ALTER TABLE name" followed by two or more "ADD CONSTRAINT" or "DROP CONSTRAINT" clauses. */
    private static final Pattern ALTER = Pattern.compile("(?is)\\s*(ALTER\\s+TABLE\\s+\\S+)\\s+((?:ADD|DROP)\\s+CONSTRAINT\\s.*)");
    private static final Pattern CLAUSE = Pattern.compile("(?i)\\s+(?=(?:ADD|DROP)\\s+CONSTRAINT\\s)");

    private final Driver h2 = new org.h2.Driver();

    static {
        try {
            DriverManager.registerDriver(new OracleStandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Connection connection = h2.connect("jdbc:h2:" + url.substring(PREFIX.length()) + ";MODE=Oracle", info);
        try (Statement stm = connection.createStatement()) {
            stm.execute("CREATE VIEW IF NOT EXISTS USER_TABLES AS SELECT TABLE_NAME"
                    + " FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE' AND TABLE_SCHEMA = CURRENT_SCHEMA");
        }
        return (Connection) proxy(Connection.class, connection);
    }

    /**
     * Passes every call on to the H2 object. Statements and result sets that it hands back are wrapped too, so that
     * SQL is adapted before it runs and numbers are adapted after they are read.
     */
    private static Object proxy(Class<?> type, Object target) {
        return Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class<?>[] { type },
                (p, method, args) -> {
                    if (target instanceof Statement && args != null && args.length == 1 && args[0] instanceof String
                            && method.getName().startsWith("execute")) {
                        return executeAlter((Statement) target, method, (String) args[0]);
                    }
                    Object res = invoke(method, target, args);
                    Class<?> returned = method.getReturnType();
                    if (res instanceof BigDecimal && ((BigDecimal) res).scale() < 0) {
                        return ((BigDecimal) res).setScale(0);
                    }
                    return returned == Statement.class || returned == PreparedStatement.class || returned == ResultSet.class
                            ? proxy(returned, res) : res;
                });
    }

    /** Runs an ALTER TABLE with several constraint clauses as one ALTER TABLE per clause; any other SQL as it is. */
    private static Object executeAlter(Statement stm, Method method, String sql) throws Throwable {
        Matcher m = ALTER.matcher(sql);
        if (!m.matches()) {
            return invoke(method, stm, new Object[] { sql });
        }
        Object res = null;
        for (String clause : CLAUSE.split(m.group(2))) {
            res = invoke(method, stm, new Object[] { m.group(1) + " " + clause });
        }
        return res;
    }

    private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
