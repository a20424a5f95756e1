/*
 * Writes log lines to a file on its own thread. Callers hand messages to enqueue, which fills a
 * pooled LogEntry and puts it on a bounded pending queue. run takes entries one at a time, formats
 * and appends them, then resets each entry and returns it to a free queue for reuse. The file is
 * opened in append mode in the constructor and reopened if it disappears. At 10 MiB it is renamed
 * to a timestamped .bak backup, older backups are trimmed and a new file is started, while a write
 * error triggers deletion of backup files.
 */
package com.hikvision.keyboardmatch.log.file;

import android.annotation.SuppressLint;
import android.util.Log;

import com.hikvision.keyboardmatch.log.FileUtil;
import com.hikvision.keyboardmatch.log.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

@SuppressLint({"SdCardPath", "SimpleDateFormat"})
public class FileLogWriter extends Thread {

    // 10 × 1024 × 1024 = 10,485,760 bytes. isFileFull reports full at or above this size and is
    // checked before each line is written, so a file can pass the limit by one line.
    private static final int MAX_FILE_SIZE = 1024 * 1024 * 10; /* Max 10M */
    private static final int MAX_BAK_COUNT = 8;
    private static final String BAK_FILE_EXT = ".bak";
    // Capacity of both queues. Once 512 entries wait in pendingQueue, enqueue's offer returns
    // false and that message is not written.
    private static final int QUEUE_SIZE = 512;
    public SimpleDateFormat fileNameFormat;
    public SimpleDateFormat lineTimeFormat;
    private String logDir;
    private String logFileName;
    private String separator;
    // Set by run when it takes a done entry. enqueue then ignores new messages, and closeFile also
    // empties both queues.
    private boolean stopped;
    private File logFile;
    private FileOutputStream outputStream;
    private BufferedWriter writer;
    private ArrayBlockingQueue<LogEntry> pendingQueue;
    private ArrayBlockingQueue<LogEntry> freeQueue;

    public FileLogWriter(String logDir, String logFileName) {
        this.logDir = logDir;
        this.logFileName = logFileName;
        fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        lineTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        separator = ": ";
        pendingQueue = new ArrayBlockingQueue<LogEntry>(QUEUE_SIZE);
        freeQueue = new ArrayBlockingQueue<LogEntry>(QUEUE_SIZE);
        openFile();
    }

    private void openFile() {
        logFile = new File(logDir, logFileName);
        if (!logFile.exists()) {
            try {
                File dirFile = logFile.getParentFile();
                if (!dirFile.exists()) {
                    Log.d("FileLog", "mkdir=" + dirFile.mkdirs());
                }
                Log.d("FileLog", "create file=" + logFile.createNewFile());
            } catch (IOException e) {
                e.printStackTrace();
                // With logFile and writer both null, writeEntry returns without writing and
                // isFileFull reports false, so later messages are dropped.
                logFileName = null;
                logFile = null;
                return;
            }
        }

        try {
            // Append mode keeps lines from earlier runs in the same file until rotation.
            outputStream = new FileOutputStream(logFile, true);
            OutputStreamWriter osw = new OutputStreamWriter(outputStream, "utf-8");
            writer = new BufferedWriter(osw);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            logFileName = null;
            logFile = null;
        } catch (UnsupportedEncodingException e) {
            logFileName = null;
            logFile = null;
            e.printStackTrace();
        }
    }

    private void closeFile() {
        if (writer != null) {
            try {
                writer.flush();

                if (null != outputStream) {
                    // Forces buffered bytes onto storage before the file is closed, which matters
                    // because rotation renames it right after.
                    outputStream.getFD().sync();
                    outputStream.close();
                }

                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            writer = null;
            outputStream = null;
        }

        // Both queues are emptied only when the writer stops; a rotation or reopen keeps the entries
        // waiting at that moment.
        if (stopped) {
            pendingQueue.clear();
            freeQueue.clear();
        }
    }

    @Override
    public void run() {
        while (true) {
            if (stopped) {
                closeFile();
                break;
            }

            try {
                LogEntry entry = pendingQueue.take();

                if (entry.isDone()) {
                    stopped = true;

                    closeFile();
                    break;
                }

                writeEntry(entry);

                // Clearing the fields before pooling keeps the pooled entry from holding the last
                // message's payload.
                entry.reset();

                // offer fails when 512 entries are already pooled, and the entry is then left for
                // garbage collection.
                if (!freeQueue.offer(entry)) {
                    Log.i("FileLog", "mCacheObject.offer false");
                }
            } catch (InterruptedException e) {
                // An interrupt does not end the thread; the loop goes back to waiting.
                e.printStackTrace();
            }
        }
        Log.i("FileLog", "file log exit");
    }

    private void writeEntry(LogEntry entry) {
        // The file may have been deleted while open. Closing and reopening makes openFile create a
        // new one, so lines do not go to a vanished file.
        boolean sync = logFile != null && !logFile.exists();

        if (sync) {
            closeFile();
            openFile();
        }

        if (writer == null) {
            return;
        }

        // The order matters. Closing first flushes and syncs the file, trimming counts the
        // directory while the current file is still present, and only then is the file renamed.
        if (isFileFull()) {
            closeFile();

            trimOldBackups();

            // The name is the current time in yyyyMMddHHmmss followed by the log name and .bak. A
            // second rotation within the same second deletes the earlier backup of that name.
            File backFile = new File(logDir, formatTime(fileNameFormat) + logFileName + BAK_FILE_EXT);
            if (backFile.exists()) {
                Log.d("FileLog", "backfile=" + backFile.delete());
            }
            Log.d("FileLog", "renam backfile=" + logFile.renameTo(backFile));
            // The old file has been renamed away, so openFile creates a fresh empty one.
            openFile();

            if (writer == null) {
                return;
            }
        }

        try {
            // For LogUtil.info("dmbdata", "x"), the line is the time in yyyy-MM-dd HH:mm:ss.SSS
            // followed by " I/dmbdata: x".
            writer.write(formatTime(lineTimeFormat) + " " + entry.getTag() + "/" + entry.getDetail() + separator + entry.getPayload());
            writer.newLine();
            // Flushing every line keeps the file current at the cost of one write per message.
            writer.flush();
        } catch (IOException e) {
            // logFile is false so the error is not queued back into this writer while it handles
            // its own failure.
            LogUtil.error("FileLog", "cause:" + e.getCause(), false);
            deleteBackupFiles();
            e.printStackTrace();
        }

    }

    private void deleteBackupFiles() {

        LogUtil.error("FileLog", "write failed: ENOSPC (No space left on device) delete bak file", false);
        // Collects files ending in .bak under a fixed directory through FileUtil. A null result
        // means nothing is deleted.
        List<File> fileList = FileUtil.listFiles("/log/.dmbdata", new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {

                return filename.endsWith(BAK_FILE_EXT);

            }

        }, true);

        if (fileList == null) {
            return;
        }

        for (File actFile : fileList) {
            if (!FileUtil.deleteFile(actFile)) {
                LogUtil.error("FileLog", "DELETE FILE :" + actFile.getName() + " error!", false);
            }
        }

    }

    public void enqueue(String eventTag, String eventDetail, Object eventInfo) {
        if (stopped) {
            return;
        }

        // Reuses an entry from the pool when one is free and allocates a new one otherwise.
        LogEntry msg = freeQueue.poll();
        if (msg == null) {
            msg = new LogEntry();
        }

        msg.setTag(eventTag).setDetail(eventDetail).setPayload(eventInfo);
        try {
            pendingQueue.offer(msg);
        } catch (Exception e) {
            Log.e("FileLog", "write log " + pendingQueue.size() + " e:" + e.toString());
        }
    }

    private void trimOldBackups() {
        File[] files = logFile.getParentFile().listFiles();

        if (null == files || files.length <= MAX_BAK_COUNT) {
            return;
        }

        // The directory holds the log file and its backups; deleting down to MAX_BAK_COUNT - 1
        // backups leaves MAX_BAK_COUNT once the current file is renamed.
        int bakCount = files.length - MAX_BAK_COUNT;
        // Each pass finds the oldest remaining .bak file by lastModified, deletes it and nulls its
        // slot so it is skipped next time. The loop ends early when no .bak file is left. With 11
        // entries in the directory, bakCount is 3 and the three oldest backups go.
        while (bakCount > 0) {
            int fileIndex = -1;
            for (int i = 0; i < files.length; i++) {
                if (files[i] == null) {
                    continue;
                }

                if (!files[i].getName().endsWith(BAK_FILE_EXT)) {
                    continue;
                }

                if (fileIndex < 0 || files[i].lastModified() < files[fileIndex].lastModified()) {
                    fileIndex = i;
                }
            }
            if (fileIndex < 0) {
                return;
            }
            boolean deleted = files[fileIndex].delete();
            files[fileIndex] = null;
            bakCount--;

            Log.d("FileLog", "clear old log=" + deleted);
        }
    }

    private boolean isFileFull() {
        if (logFile == null) {
            return false;
        }

        return logFile.length() >= MAX_FILE_SIZE;
    }

    private static String formatTime(SimpleDateFormat format) {

        return format.format(new Date());

    }
}
