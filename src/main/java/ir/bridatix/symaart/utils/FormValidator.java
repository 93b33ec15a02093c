/*
 * Checks user-entered registration and mobile fields, puts an error string on each failing
 * CustomEditText, and returns whether every check passed. It also maps a status string to a
 * numeric code. Within a form every check runs even after one fails, so all errors show at once. A
 * mobile number needs at least 11 characters (exactly 11 in validateMobileInput) and an accepted
 * prefix.
 */
package ir.bridatix.symaart.utils;

import android.content.Context;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormValidator {

    /**
     * Returns 1 for status "0" whatever the flag, 0 when unverified while online, and 2 otherwise.
     * For example, status "1" with unverified true and isOffline false gives 0. A null status
     * throws.
     */
    public static int checkMobileStatus(boolean unverified, String status) {
        if (status.equals("0")) {
            return 1;
        } else if (unverified & !AppUtils.isOffline) {
            return 0;
        } else {
            return 2;
        }
    }

    public static boolean validateRegistrationForm(Context context, CustomEditText email, CustomEditText phoneNumber, CustomEditText description, CustomEditText fullName) {

        boolean isValid = true;

        if (fullName.getInput().trim().isEmpty()) {
            isValid = false;
            fullName.setError(context.getString(R.string.enterFullNameError));
        }

        if (email.getInput().trim().isEmpty()) {
            isValid = false;
            email.setError(context.getString(R.string.enterEmailError));
        } else if ((!email.getInput().trim().isEmpty()) & !isValidEmail(email.getInput())) {
            isValid = false;
            email.setError(context.getString(R.string.invalidEmailError));
        }

        // An empty phone number is accepted; only a filled-in one is checked.
        if (!phoneNumber.getInput().trim().isEmpty() & !isValidMobilePrefix(phoneNumber.getInput())) {
            isValid = false;
            phoneNumber.setError(context.getString(R.string.invalidMobileError));
        }

        if (description.getInput().trim().isEmpty()) {
            isValid = false;
            description.setError(context.getString(R.string.enterDescError));
        }

        return isValid;
    }

    public static boolean validateMobileInput(CustomEditText mobileInput) {
        boolean isValid = false;
        String text = mobileInput.getInput().trim();

        if (text.isEmpty()) {
            mobileInput.setError(AppController.getInstance().getString(R.string.enterMobileError));
        } else if (text.length() != 11) {
            mobileInput.setError(AppController.getInstance().getString(R.string.invalidMobileNumber));
        } else if (isValidMobilePrefix(text)) {
            isValid = true;
        } else mobileInput.setError(AppController.getInstance().getString(R.string.invalidMobileError));

        return isValid;
    }

    /**
     * Looks for 91, 90, 93 or 92 anywhere in the first four characters; the 09x forms contain
     * these. For example, "09120000000" starts with "0912", which contains "91".
     */
    private static boolean isValidMobilePrefix(String text) {
        if (!text.equals("") && text.length() >= 11) {
            return text.substring(0, 4).contains("091") | text.substring(0, 4).contains("91") |
                    text.substring(0, 4).contains("090") | text.substring(0, 4).contains("90") |
                    text.substring(0, 4).contains("093") | text.substring(0, 4).contains("93") |
                    text.substring(0, 4).contains("092") | text.substring(0, 4).contains("92");
        } else {
            return false;
        }
    }

    private static boolean isValidEmail(String email) {
        String Email_Spec = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(Email_Spec);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
