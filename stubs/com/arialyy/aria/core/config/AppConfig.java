// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.config;

/** Global switches of the download manager. */
public class AppConfig {
    private volatile boolean useBroadcast;

    /** When on, every task event is also sent as the broadcast AriaManager.ACTION_TASK_INFO. */
    public AppConfig setUseBroadcast(boolean useBroadcast) {
        this.useBroadcast = useBroadcast;
        return this;
    }

    public boolean isUseBroadcast() { return useBroadcast; }
}
