/*
 * Message kinds, each paired with a fixed string code from "1" to "9" that getValue returns. The
 * code is one more than the constant's ordinal: URL has ordinal 1 and code "2".
 */
package ir.bridatix.symaart.settings;

public enum MessageType {
    NORMAL_MESSAGE("1"), URL("2"), SMS_MESSAGE("3"), IMAGE_MESSAGE("4"), REGISTER("5"), OTP("6"), FREE_CHARGE("7"), DOWNLOAD("8"), URL_INDIRECT("9");
    MessageType(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }

}
