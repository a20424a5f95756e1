/*
 * Holds one queued log record (level, tag and message payload) plus a state flag. FileLogWriter
 * fills it through chained setters, writes it, resets it and pools it for reuse.
 */
package com.hikvision.keyboardmatch.log.file;

public class LogEntry {
    private String tag;
    private String detail;
    private Object payload;
    private int state = 0;

    public LogEntry() {
        state = 1;
    }

    /**
     *
     * @return boolean
     */
    public boolean isDone() {
        // The constructor and reset both set state to 1, so this reports true only when state
        // holds 2.
        return state == 2;
    }

    /**
     *
     * @return String
     */
    public String getTag() {
        return tag;
    }

    /**
     *
     * @param eventTag String
     * @return LogEntry
     */
    public LogEntry setTag(String eventTag) {
        this.tag = eventTag;
        return this;
    }

    /**
     *
     * @return String
     */
    public String getDetail() {
        return detail;
    }

    /**
     *
     * @param eventDetail String
     *
     * @return LogEntry
     */
    public LogEntry setDetail(String eventDetail) {
        this.detail = eventDetail;
        return this;
    }

    /**
     *
     * @return Object
     */
    public Object getPayload() {
        return payload;
    }

    /**
     *
     * @param eventInfo Object
     *
     * @return LogEntry
     */
    public LogEntry setPayload(Object eventInfo) {
        this.payload = eventInfo;
        return this;
    }

    /**
     * Drops references so a pooled entry keeps no old message alive.
     */
    public void reset() {
        state = 1;
        tag = null;
        detail = null;
        payload = null;
    }
}
