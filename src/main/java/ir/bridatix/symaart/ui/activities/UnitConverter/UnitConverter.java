/*
 * Converts a typed number between units of one category picked on a spinner: weight, distance or
 * volume. The category spinner fills the from and to spinners with that category's unit list and
 * records profileType. The from and to spinners only record their positions. Pressing calculate
 * reads the input and looks up a factor for each chosen position in the category's values array.
 * It then scales the number and writes it, with the target unit's name, into the result text.
 * onCreate must bind the layout before initialize, since every listener reaches its views through
 * binding.
 */
package ir.bridatix.symaart.ui.activities.UnitConverter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseActivity;
import ir.bridatix.symaart.binding.CalculatorBaseBinding;
import ir.elririo.ToastMessage;

public class UnitConverter extends BaseActivity {

    /**
     * Four decimal places, used only when the result has a fractional part.
     */
    String numberFormat = "%.4f";
    CalculatorBaseBinding binding;

    /**
     * Positions in the current category's unit list, kept current by the from and to spinner
     * listeners and read only when calculating. They index both the names array and its parallel
     * values array, so those two resources must list units in the same order.
     */
    private int fromUnitIndex = 1;
    private int toUnitIndex = 1;
    private int profileType = 1; //weight = 1, distance = 2, volume = 3

    @Override
    protected void initialize() {
        super.initialize();

        // Positions of this spinner are mapped through the parallel profilesValues int array, so
        // profiles and profilesValues must have the same length and order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.profiles, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(adapter);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen position to a category code. A code other than 1, 2 or 3 leaves
                // the unit spinners and profileType as they were.
                int selectedItem = getResources().getIntArray(R.array.profilesValues)[position];

                switch (selectedItem) {
                    case 1:
                        //Weight Units
                        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                                R.array.unitsWeight, R.layout.simple_spinner_item);
                        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        // One adapter serves both spinners, so from and to always offer the same
                        // unit list.
                        binding.fromSpinner.setAdapter(adapter);
                        binding.toSpinner.setAdapter(adapter);
                        profileType = 1;
                        break;
                    case 2:
                        //Distance Units
                        adapter = ArrayAdapter.createFromResource(context,
                                R.array.unitsDistance, R.layout.simple_spinner_item);
                        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        binding.fromSpinner.setAdapter(adapter);
                        binding.toSpinner.setAdapter(adapter);
                        profileType = 2;
                        break;
                    case 3:
                        //Volume Units
                        adapter = ArrayAdapter.createFromResource(context,
                                R.array.unitsVolume, R.layout.simple_spinner_item);
                        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                        binding.fromSpinner.setAdapter(adapter);
                        binding.toSpinner.setAdapter(adapter);
                        profileType = 3;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only remembered here; nothing is converted until the calculate button is
                // pressed.
                fromUnitIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                toUnitIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initViews();
    }

    @Override
    public void initViews() {
        binding.toolbar.backButton.setOnClickListener(this);
        binding.calculateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first; the switch then handles this screen's own buttons.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.backImgBtn:
                finish();
                break;
            case R.id.calculateACBtn:
                // Blank or whitespace-only input is ignored with no message and leaves the
                // previous result showing.
                if (!binding.enterValueEdit.getInput().trim().isEmpty()) {
                    // Text that is not a number, such as a lone sign or point, converts nothing and
                    // shows a message.
                    double result;
                    try {
                        // Double.parseDouble ignores surrounding whitespace, so untrimmed input
                        // such as " 12 " parses to 12.
                        result = Double.parseDouble(binding.enterValueEdit.getInput());
                    } catch (NumberFormatException e) {
                        new ToastMessage(context, getString(R.string.invalidNumberError), 0);
                        // Leaves the outer switch, so nothing below runs and the result text stays
                        // unchanged.
                        break;
                    }
                    double fromUnit = 0;
                    double toUnit = 0;
                    String resultUnit = "";

                    switch (profileType) {
                        case 1:
                            //Weight Units
                            fromUnit = Double.parseDouble(getResources().getStringArray(R.array.unitsWeightValues)[fromUnitIndex]);
                            toUnit = Double.parseDouble(getResources().getStringArray(R.array.unitsWeightValues)[toUnitIndex]);
                            resultUnit = getResources().getStringArray(R.array.unitsWeight)[toUnitIndex];

                            break;
                        case 2:
                            //Distance Units
                            fromUnit = Double.parseDouble(getResources().getStringArray(R.array.unitsDistanceValues)[fromUnitIndex]);
                            toUnit = Double.parseDouble(getResources().getStringArray(R.array.unitsDistanceValues)[toUnitIndex]);
                            resultUnit = getResources().getStringArray(R.array.unitsDistance)[toUnitIndex];

                            break;
                        case 3:
                            //Volume Units
                            fromUnit = Double.parseDouble(getResources().getStringArray(R.array.unitsVolumeValues)[fromUnitIndex]);
                            toUnit = Double.parseDouble(getResources().getStringArray(R.array.unitsVolumeValues)[toUnitIndex]);
                            resultUnit = getResources().getStringArray(R.array.unitsVolume)[toUnitIndex];

                            break;
                    }

                    // Multiplies by the target factor and divides by the source factor. With a
                    // source factor of 1 and a target factor of 1000, an input of 2.5 gives 2500.
                    result = (result * toUnit) / fromUnit;

                    // Math.floor rounds toward negative infinity, so -2.5 gives floor -3 and a
                    // remainder of 0.5, which still counts as fractional.
                    double decimalRemainder = result - Math.floor(result);
                    String formattedResult;
                    // A remainder at or below 0.0000001 prints with no decimals, so 3.00000001
                    // shows as 3 and 2.5 as 2.5000. 2.99999999 has a remainder near 1, so it takes
                    // the decimal branch and shows as 3.0000. String.format uses the default
                    // locale here, so the digits and separator follow the device settings.
                    if (decimalRemainder > 0.0000001) {
                        //Is decimal
                        formattedResult = String.format(numberFormat, result);
                    } else {
                        //Is Round
                        formattedResult = String.format("%.0f", result);
                    }

                    // Shows the number, then a space, then the unit name taken from the names
                    // array at the to index.
                    binding.resultText.setText(formattedResult + " " + resultUnit);

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialize, which attaches every listener through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unit_converter);
        initScreenSize();
        initialize();
    }
}
