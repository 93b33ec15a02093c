// Stand-in for com.crashlytics.android.answers.CustomEvent (Answers kit): service not rebuilt, no-op.
package com.crashlytics.android.answers;

public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    /**
     * Ignores key and value; the real CustomEvent keeps them.
     */
    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
