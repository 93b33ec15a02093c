/*
 * Exercises the unit converter through its three spinners, input field and calculate button. It
 * checks results in the weight and volume profiles, and that bad input leaves the earlier result
 * in place. pick selects a spinner position and idles so the selection is handled before the next
 * step. convert types a value, taps calculate and returns the result text.
 */
package ir.bridatix.symaart.ui.activities.UnitConverter;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import ir.bridatix.symaart.AppTestBase;
import ir.bridatix.symaart.R;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class UnitConverterTest extends AppTestBase {
    private UnitConverter page;

    private void pick(int spinner, int position) {
        ((Spinner) page.findViewById(spinner)).setSelection(position);
        idle(100);
    }

    private String convert(String value) {
        ((EditText) page.findViewById(R.id.editText)).setText(value);
        page.findViewById(R.id.calculateACBtn).performClick();
        return ((TextView) page.findViewById(R.id.resultTv)).getText().toString();
    }

    @Test
    public void convertsEachWayWithinAProfileAndKeepsTheResultOnEmptyOrNonNumericInput() {
        page = Robolectric.buildActivity(UnitConverter.class).setup().get();
        idle(100);
        String[] weight = page.getResources().getStringArray(R.array.unitsWeight);
        pick(R.id.spinnerTo, 1);                                    // kilogram -> gram
        // Kilogram to gram multiplies by 1000, so 2.5 gives 2500 with the gram name from the
        // weight array. A whole result prints without decimals, while 1234 g gives 1.2340 kg with
        // four places.
        assertEquals("2500 " + weight[1], convert("2.5"));
        pick(R.id.spinnerFrom, 1);
        pick(R.id.spinnerTo, 0);                                    // gram -> kilogram
        assertEquals("1.2340 " + weight[0], convert("1234"));
        // Neither an empty field nor a lone minus sign changes the shown result. The minus sign
        // also raises the invalid-number toast.
        assertEquals("1.2340 " + weight[0], convert(""));
        assertEquals("1.2340 " + weight[0], convert("-"));
        assertEquals(page.getString(R.string.invalidNumberError), toast(page));

        pick(R.id.spinnerCategory, 2);                              // volume: litre -> millilitre
        // A new category brings its own unit list, so the target is picked again; 3 l to ml gives
        // 3000 by the same factor of 1000.
        pick(R.id.spinnerTo, 1);
        assertEquals("3000 " + page.getResources().getStringArray(R.array.unitsVolume)[1], convert("3"));
    }
}
