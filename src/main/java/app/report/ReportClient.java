/*
 * Contract for sending collected log text and for turning an ad event into an AdHelper2 result.
 */
package app.report;

import org.json.JSONException;

import reportdata.AdEvent;
import reportdata.AdHelper2;

public interface ReportClient {
    boolean logCollect(String string) throws JSONException;

    AdHelper2 loadAd(AdEvent adEvent) throws InterruptedException;
}
