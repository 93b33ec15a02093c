/*
 * Turns the msg and exception fields of an ApiResponse into either the marker "OK", meaning
 * success, or the text to show the user.
 */
package ir.bridatix.symaart.callbacks;

import ir.bridatix.symaart.network.model.ApiResponse;

class ErrorMessageMapper {
    /**
     * The literal text "null" as exception means success. Known exception texts get fixed
     * replacement messages, and any other exception keeps the server's msg. Callers compare the
     * result with "OK", so a server msg that is exactly "OK" also reads as success.
     */
    String getErrorMessage(ApiResponse value) {
        String msg;
        msg = value.getMessage();
        String exceptionStr = value.getException();
        if (exceptionStr.equals("null"))
            return "OK";
        else {
            switch (exceptionStr) {
                case "Object reference not set to an instance of an object.":
                    msg = "\u0633\u0631\u0648\u06cc\u0633 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0628\u062f\u0627 \u0646\u0634\u062f \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
                    break;
                case "The given key was not present in the dictionary.":
                    // a missing key is not reported as an error
                    return "OK";
                case "Input string was not in a correct format.":
                    msg = value.getRequest().equals("getServiceAndVideoPage") ? "\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f" : "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u062b\u0628\u062a \u0646\u0634\u062f \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f";
                    break;
                default:
                    // Unlisted exceptions leave msg as read from the response.
                    break;
            }
        }
        return msg;
    }
}
