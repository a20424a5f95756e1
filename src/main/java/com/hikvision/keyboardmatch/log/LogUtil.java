package com.hikvision.keyboardmatch.log;

import android.util.Log;

import com.hikvision.keyboardmatch.log.file.FileLogWriter;

/**
 * 日志
 */
public class LogUtil {
    /**
     * Set once by startFileLog; until then every file write is silently dropped.
     */
    private static FileLogWriter fileWriter;
    private static final String LOG_FILE_NAME = "keyboardmatch.log";
    /**
     * Only gates logcat output for info and debug; error always reaches logcat.
     */
    public static boolean debugEnabled = true;
    public static boolean fileEnabled = true;

    /**
     * Creates and starts the file writer on the first call; later calls keep that writer.
     *
     * @param logDir 日志目录
     */
    public static synchronized void startFileLog(String logDir) {
        if (fileWriter == null) {
            FileLogWriter writer = new FileLogWriter(logDir, LOG_FILE_NAME);
            writer.start();
            fileWriter = writer;
        }
    }

    /**
     * @param msg String
     * @Title: info
     * @Description: Log.i
     * @return: void
     */
    public static void info(String msg) {
        info("dmbdata", msg);
    }

    /**
     * @param tag String
     * @param msg String
     * @Title: info
     * @Description: Log.i
     * @return: void
     */
    public static void info(String tag, String msg) {
        // Two-argument forms always also request a file write, which writeToFile may still drop.
        info(tag, msg, true);
    }

    /**
     * @param tag     String
     * @param msg     String
     * @param logFile boolean
     * @return: void
     * @Title: info
     * @Description: Log.i
     */
    public static void info(String tag, String msg, boolean logFile) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
        if (logFile) {
            writeToFile("I", tag, msg);
        }
    }

    /**
     * @param tag String
     * @param msg String
     * @Title: debug
     * @Description: Log.d
     * @return: void
     */
    public static void debug(String tag, String msg) {
        debug(tag, msg, true);
    }

    /**
     * @param tag     String
     * @param msg     String
     * @param logFile boolean
     * @return: void
     * @Title: debug
     * @Description: Log.d
     */
    public static void debug(String tag, String msg, boolean logFile) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
        if (logFile) {
            writeToFile("D", tag, msg);
        }
    }

    /**
     * @param tag String
     * @param msg String
     * @Title: error
     * @Description: Log.e
     * @return: void
     */
    public static void error(String tag, String msg) {
        error(tag, msg, true);
    }

    /**
     * @param tag     String
     * @param msg     String
     * @param logFile boolean
     * @return: void
     * @Title: error
     * @Description: Log.e
     */
    public static void error(String tag, String msg, boolean logFile) {
        // Not gated by debugEnabled, so errors reach logcat even with debug output off.
        Log.e(tag, msg);
        if (logFile) {
            writeToFile("E", tag, msg);
        }
    }

    /**
     * The level letter is passed as the entry tag and the caller's tag as the detail, so a line
     * reads "time I/tag<sep>msg".
     */
    private static void writeToFile(String tag, String event, String info) {
        // Reads the static field once so the null check and the enqueue use the same writer.
        FileLogWriter writer = fileWriter;
        if (null == writer) {
            return;
        }

        if (fileEnabled) {
            writer.enqueue(tag, event, info);
        }
    }
}
