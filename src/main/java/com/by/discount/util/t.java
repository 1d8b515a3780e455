/*
 * Writes to android.util.Log under a settable tag and drops messages below a settable minimum
 * level. Every logging method funnels into log, which walks the current stack trace to find the
 * first frame after this class's own frames and prefixes the message with that caller's class,
 * method and line. Arguments are joined with spaces, arrays are expanded element by element, and a
 * Throwable argument is printed separately after the message.
 */
package com.by.discount.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;

public final class t {

    // 用于在调用栈中定位日志类自身，从而找到调用者
    private static final String loggerClassName = "com.by.discount.util.t";

    public static final int VERBOSE = 2, DEBUG = Log.DEBUG,
            INFO = Log.INFO, WARN = Log.WARN,
            ERROR = Log.ERROR, ASSERT = Log.ASSERT;

    private static int minLevel = VERBOSE;

    private static String tag = "Logger";

    public static void setTag(String tag) {
        t.tag = tag;
    }

    public static void setMinLevel(int flag) {
        minLevel = flag;
    }

    public static <T> void info(T log) {
        // A lone Object[] argument binds T to the array type and is passed on as the varargs array
        // itself, so its elements are logged as separate values.
        log(INFO, log);
    }

    public static <T> void verbose(T log) {
        log(VERBOSE, log);
    }

    public static <T> void warn(T log) {
        log(WARN, log);
    }

    public static <T> void debug(T log) {
        log(DEBUG, log);
    }

    public static <T> void error(T log) {
        log(ERROR, log);
    }


    public static void info(Object... args) {
        log(INFO, args);
    }

    public static void verbose(Object... args) {
        log(VERBOSE, args);
    }

    public static void warn(Object... args) {
        log(WARN, args);
    }

    public static void debug(Object... args) {
        log(DEBUG, args);
    }

    public static void error(Object... args) {
        log(ERROR, args);
    }

    private static void log(int loggerLevel, Object... args) {
        // The level check runs before the stack walk, so suppressed messages skip its cost.
        if (!isLoggable(loggerLevel))
            return;
        if (args == null)
            return;

        boolean foundCurrentClass = false;
        StringBuilder messageHead = new StringBuilder();
        StackTraceElement[] tes = Thread.currentThread().getStackTrace();
        if (tes != null) {
            for (StackTraceElement ste : tes) {
                // Frames that come before the logger's own, such as getStackTrace itself, are
                // skipped until a logger frame is seen; the first frame after that run gives a
                // head like [com.x.Foo::bar(42)].
                if (loggerClassName.equals(ste.getClassName())) {
                    foundCurrentClass = true;
                } else if (foundCurrentClass) {
                    messageHead.append('[');
                    messageHead.append(ste.getClassName()).append(':')
                            .append(':').append(ste.getMethodName()).append('(')
                            .append(ste.getLineNumber()).append(')');
                    messageHead.append(']');
                    break;
                }
            }
        }

        Throwable throwable = null;

        for (Object value : args) {
            if (value == null) continue;
            messageHead.append(" ");
            if (value instanceof Throwable) {
                // Only the last Throwable among the arguments is kept.
                throwable = (Throwable) value;
            } else {
                Class<?> objClass = value.getClass();
                if (objClass.isArray()) {
                    int length = Array.getLength(value);
                    messageHead.append('[');
                    for (int i = 0; i < length; i++) {
                        messageHead.append(Array.get(value, i));
                        messageHead.append(',');
                    }
                    // Drops the trailing comma, so {1, 2, 3} prints as [1,2,3].
                    messageHead.deleteCharAt(messageHead.length() - 1);
                    messageHead.append(']');
                } else {
                    messageHead.append(value);
                }
            }
        }

        Log.println(loggerLevel, tag, messageHead.toString());

        if (throwable != null) {
            // The trace goes to standard error, not through this tag.
            throwable.printStackTrace();
        }
    }

    private static boolean isLoggable(int loggerLevel) {
        return loggerLevel >= minLevel;
    }

    public static String stackTraceToString(Throwable t) {
        if (t == null)
            return "";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

}
