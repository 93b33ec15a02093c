/*
 * Names of the SharedPreferences entries used by UserPreferences. Package-private keys are
 * reachable only within the settings package, while the public ones can be read elsewhere.
 * Changing any value leaves data saved under the old name unread.
 */
package ir.bridatix.symaart.settings;

public class PrefKeys {
    static String deviceGuidKey = "uuuyyyrrrttt";
    static String secretKey = "2658595qw95eq5we95qw59eq5we59+ qer23*2";
    public static String phoneNumberKey = "receive_number";
    static String authTokenKey = "sweqweqweqweqw";
    static String tokenTypeKey = "41604602a4sd1065as4d 06a4ds 0a51ds 6a5s10d 56as4dqwe34125341254125354yhy";
    public static String isLoggedInKey = "asd123  4";
    static String userIdKey = "asd15160 8q42w0 e192 40e2 0";
    static String fcmTokenKey = "ASD12 2";
    public static String priceKey = "price";
    static String firstRunKey = "221fg,flkgkmmmoi 2";
}
