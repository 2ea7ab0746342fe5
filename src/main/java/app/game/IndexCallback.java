/*
 * Receives the results and UI events of loading the game index, including the loaded IndexData,
 * plus a post method for handing over Runnables to run.
 */
package app.game;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

public interface IndexCallback {
    void onMessage(int msgId, String msg);

    void onCount(int count);

    void onIndexLoaded(IndexData data);

    void onTextPair(CharSequence a, CharSequence b);

    void onReset();

    void post(Runnable r);

    void onShow(CharSequence msg, boolean animate, int duration, int delay);

    void onToggle(CharSequence message, boolean hasToggle, boolean toggleState);

    void onProgress(int flag);

    void onFinish();
}
