// Stand-in for com.crashlytics.android.answers.Answers (Answers kit): service not rebuilt, no-op.
package com.crashlytics.android.answers;

public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    /**
     * Drops the event; the real Answers sends it.
     */
    public void logCustom(CustomEvent event) {
    }
}
