/*
 * Checks the support form opened from the profile tab: the form's validation messages, and a valid
 * report reaching the server. The test first submits an empty name and an email without a domain,
 * expecting both errors and nothing stored, then fills every field and expects the success toast
 * and one new stored report. Each field is a CustomEditText, whose inner EditText takes input and
 * whose textView shows its error.
 */
package ir.bridatix.symaart.ui.fragments.support;

import android.widget.TextView;
import com.google.gson.JsonObject;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import ir.bridatix.symaart.components.CustomEditText;
import ir.bridatix.symaart.ui.fragments.View.MainActivity;
import ir.bridatix.symaart.ui.fragments.support.view.SupportFragment;
import ir.bridatix.symaart.utils.AppUtils;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The support form (from the profile tab): FormValidator's messages, and a valid report stored by the server. */
public class SupportFragmentTest extends AppTestBase {
    private MainActivity main;

    private CustomEditText field(int id) {
        return main.findViewById(id);
    }

    /**
     * Error messages are read from the textView inside the given CustomEditText.
     */
    private String error(int id) {
        return ((TextView) field(id).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void formRefusesAnEmptyNameAndABadEmailThenSendsAValidReport() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        AppUtils.replaceFragment(main, new SupportFragment());
        idle(500);
        // The same list object is read again after each submit, so the test relies on the server
        // adding reports to it.
        List<JsonObject> reports = server.store().suggestions;
        int sent = reports.size();
        // Name is left empty and the email lacks a domain, so both must be refused.
        field(R.id.emailEdt).getEditText().setText("sara@");
        field(R.id.descEdt).getEditText().setText("The player stops at 1:00");
        main.findViewById(R.id.confirmImgBtn).performClick();
        idle(1000);
        assertEquals(main.getString(R.string.enterFullNameError), error(R.id.fullNameEdt));
        assertEquals(main.getString(R.string.invalidEmailError), error(R.id.emailEdt));
        // Nothing was stored while the form had errors.
        assertEquals(sent, reports.size());

        field(R.id.fullNameEdt).getEditText().setText("Sara Ahmadi");
        field(R.id.emailEdt).getEditText().setText("sara@example.com");
        field(R.id.mobileEdt).getEditText().setText("9");
        assertEquals("09", field(R.id.mobileEdt).getInput());   // the leading 0 is added
        // Appending "121234567" to "09" gives "09121234567", the eleven digits sent as
        // phoneNumber.
        field(R.id.mobileEdt).getEditText().append("121234567");
        main.findViewById(R.id.confirmImgBtn).performClick();
        idle(1500);
        assertEquals(main.getString(R.string.successReport), toast(main));
        // The newest report must carry the form's values under name, email, phoneNumber and
        // recommend.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(sent + 1, reports.size());
        assertEquals("Sara Ahmadi", report.get("name").getAsString());
        assertEquals("sara@example.com", report.get("email").getAsString());
        assertEquals("09121234567", report.get("phoneNumber").getAsString());
        assertEquals("The player stops at 1:00", report.get("recommend").getAsString());
    }
}
