/*
 * A labelled input: it inflates an edit text with an error line below it and configures both from
 * XML attributes. The constructor reads the attributes into fields, then setupViews applies them
 * once. Afterwards, setError and clearError swap the error text, its fade and the field's border,
 * and getInput and setInput read or replace the text.
 */
package ir.bridatix.symaart.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.EditTextBaseBinding;
import ir.bridatix.symaart.utils.FadeUtils;

public class CustomEditText extends LinearLayout {

    private EditTextBaseBinding binding;
    String text;
    String errorText;
    String hint;
    Context context;
    int inputType;
    int maxLength;
    int hintColor;
    int textColor;
    int gravity;
    int lines;
    int imeOptions;
    int textSize;
    int maxLines;
    int flags;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Stacks the field above its error line.
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        this.context = context;
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);

        this.text = styles.getString(R.styleable.CustomEditText_text);
        this.textColor = styles.getColor(R.styleable.CustomEditText_textColor, ContextCompat.getColor(context, R.color.textColorPrimary));

        this.hint = styles.getString(R.styleable.CustomEditText_hint);
        this.hintColor = styles.getColor(R.styleable.CustomEditText_hintColor, ContextCompat.getColor(context, R.color.textColorSecondary));

        // Defaults when an attribute is absent: maxLength 100, textSize 15, and 0 for inputType,
        // gravity, lines, maxLines and imeOptions.
        this.inputType = styles.getInt(R.styleable.CustomEditText_inputType, 0);
        this.maxLength = styles.getInt(R.styleable.CustomEditText_maxLength, 100);
        this.gravity = styles.getInt(R.styleable.CustomEditText_gravity, 0);
        this.lines = styles.getInt(R.styleable.CustomEditText_lines, 0);
        this.maxLines = styles.getInt(R.styleable.CustomEditText_maxLines, 0);
        this.imeOptions = styles.getInt(R.styleable.CustomEditText_imeOptions, 0);
        // textSize is read as a plain integer and later applied in sp, so the default 15 means 15
        // sp.
        this.textSize = styles.getInt(R.styleable.CustomEditText_textSize, 15);
        this.flags = styles.getInt(R.styleable.CustomEditText_flags, 0);

        setupViews();
        styles.recycle();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void setupViews() {
        // In the layout editor, binding stays null and no attribute is applied.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_edit_text, this, true);

        binding.editText.setTextColor(textColor);
        binding.editText.setHint(hint);
        binding.editText.setHintTextColor(hintColor);
        binding.editText.setMaxLines(maxLines);

        // A maxLines above 1 makes a multi-line field that ignores the inputType and imeOptions
        // attributes and takes its height from lines. Any other value, including the default 0,
        // gives a single line that uses both attributes.
        if (maxLines > 1) {
            binding.editText.setSingleLine(false);
            binding.editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            binding.editText.setLines(lines);
        } else {
            binding.editText.setInputType(inputType);
            binding.editText.setImeOptions(imeOptions);
            binding.editText.setLines(1);
        }

        binding.editText.setGravity(gravity);
        binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // An inputType of exactly TYPE_CLASS_PHONE limits typed keys to the digits 0 to 9, so
        // characters such as + or - are rejected.
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            binding.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }

        // Replaces any earlier filters. With the default, input stops at 100 characters.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.editText.setText(text);
        binding.textView.setText(errorText);
    }

    /**
     * The four padding values come from dimension resources, cast down to whole pixels. They are
     * applied again after the background swap because a background drawable with its own padding
     * resets the view's padding.
     */
    public void clearError() {
        final int paddingEnd = (int) getResources().getDimension(R.dimen.editTextPaddingRight);
        final int paddingStart = (int) getResources().getDimension(R.dimen.editTextPaddingLeft);
        final int paddingTop = (int) getResources().getDimension(R.dimen.editTextPaddingTop);
        final int paddingBottom = (int) getResources().getDimension(R.dimen.editTextPaddingBottom);

        binding.textView.setText("");
        FadeUtils.fadeOut(binding.textView);
        binding.editText.setBackgroundResource(R.drawable.border_full_light_radius);
        binding.editText.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public AppCompatEditText getEditText() {
        return binding.editText;
    }

    public String getInput() {
        return binding.editText.getText().toString();
    }

    /**
     * Mirrors clearError: the message fades in and the error border replaces the normal one, with
     * the same padding restored.
     */
    public void setError(String error) {
        final int paddingEnd = (int) getResources().getDimension(R.dimen.editTextPaddingRight);
        final int paddingStart = (int) getResources().getDimension(R.dimen.editTextPaddingLeft);
        final int paddingTop = (int) getResources().getDimension(R.dimen.editTextPaddingTop);
        final int paddingBottom = (int) getResources().getDimension(R.dimen.editTextPaddingBottom);

        binding.textView.setText(error);
        FadeUtils.fadeIn(binding.textView);
        binding.editText.setBackgroundResource(R.drawable.border_full_error_radius);
        binding.editText.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Sets the text without touching the error line, so an error already shown stays until
     * clearError. The padding is still re-applied.
     */
    public void setInput(String text) {
        final int paddingEnd = (int) getResources().getDimension(R.dimen.editTextPaddingRight);
        final int paddingStart = (int) getResources().getDimension(R.dimen.editTextPaddingLeft);
        final int paddingTop = (int) getResources().getDimension(R.dimen.editTextPaddingTop);
        final int paddingBottom = (int) getResources().getDimension(R.dimen.editTextPaddingBottom);

        binding.editText.setText(text);
        binding.editText.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }
}
