/*
 * Holds four string fields, each read and written through plain accessors: a display message, an
 * acceptance status, an acceptance score and a sensitivity flag.
 */
package com.evvitec.huaweimate.model;

/**
 * Response class as PoJO for autoanalyze API
 */
public class AutoAnalyzeModel {
    String display_message;
    String acceptance_status;
    /**
     * The score and the sensitivity flag are text, not numbers or booleans, so callers must parse
     * or compare them as strings.
     */
    String acceptance_score;
    String possibly_sensitive;

    public String getDisplay_message() {
        return display_message;
    }

    public void setDisplay_message(String display_message) {
        this.display_message = display_message;
    }

    public String getAcceptance_status() {
        return acceptance_status;
    }

    public void setAcceptance_status(String acceptance_status) {
        this.acceptance_status = acceptance_status;
    }

    public String getAcceptance_score() {
        return acceptance_score;
    }

    public void setAcceptance_score(String acceptance_score) {
        this.acceptance_score = acceptance_score;
    }

    public String getPossibly_sensitive() {
        return possibly_sensitive;
    }

    public void setPossibly_sensitive(String possibly_sensitive) {
        this.possibly_sensitive = possibly_sensitive;
    }
}
