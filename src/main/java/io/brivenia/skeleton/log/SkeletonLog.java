/*
 * Static logging helper with a fixed tag; log takes a text and returns without output.
 */
package io.brivenia.skeleton.log;

public class SkeletonLog {

    private static String TAG = "Skeleton";

    public static void log(String text) {
    }

}
