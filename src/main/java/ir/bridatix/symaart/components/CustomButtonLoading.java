/*
 * A button built from an inflated layout whose label can swap places with a loading indicator. The
 * constructor reads the XML attributes into fields, then setupViews applies them to the bound
 * views and to its own layout params. startLoading fades the label out and disables the button,
 * then shows the indicator 400 ms later. stopLoading hides the indicator after 400 ms, re-enables
 * the button and brings the label back 400 ms after that, so the full reverse takes 800 ms. The
 * label's visibility is the only state that tells the two phases apart.
 */
package ir.bridatix.symaart.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.binding.ButtonBaseBinding;
import ir.bridatix.symaart.utils.DimensionUtils;

public class CustomButtonLoading extends RelativeLayout {
    private ButtonBaseBinding binding;
    private String text;
    private String widthMode = "wrap";
    private int backgroundResId;
    private int textColor, indicatorColor;
    private int iconResId;
    private boolean startHidden;
    /**
     * Both stay -1 when the attribute is absent, and setupViews treats -1 as unset.
     */
    private float horizontalPadding, verticalMargin;
    private Context context;


    public CustomButtonLoading(Context context) {
        this(context, null);
    }

    public CustomButtonLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fields must be filled before setupViews, which reads them, and the TypedArray is
        // recycled only after that.
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonLoading);
        this.text = styles.getString(R.styleable.CustomButtonLoading_text);
        this.widthMode = styles.getString(R.styleable.CustomButtonLoading_widthMode);
        if (this.widthMode == null) {
            this.widthMode = "wrap";
        }
        this.backgroundResId = styles.getResourceId(R.styleable.CustomButtonLoading_buttonBackground, R.drawable.shape_accent);
        this.textColor = styles.getColor(R.styleable.CustomButtonLoading_textColor, ContextCompat.getColor(context, R.color.white));
        this.indicatorColor = styles.getColor(R.styleable.CustomButtonLoading_loadingColor, ContextCompat.getColor(context, R.color.white));
        this.iconResId = styles.getResourceId(R.styleable.CustomButtonLoading_buttonIcon, 0);
        this.startHidden = styles.getBoolean(R.styleable.CustomButtonLoading_startLoading, false);
        this.horizontalPadding = styles.getDimension(R.styleable.CustomButtonLoading_horizontalPadding, -1);
        this.verticalMargin = styles.getDimension(R.styleable.CustomButtonLoading_verticalMargin, -1);

        this.context = context;
        setupViews();
        styles.recycle();
    }

    /**
     * defStyleAttr is dropped; only attrs reach the styled-attribute lookup.
     */
    public CustomButtonLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    public void setupViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.custom_button_loading, this, true);

        int verticalPaddingPx = DimensionUtils.dpToPx(12);
        // Computed even when the value is still -1; it is only used inside the -1 checks below.
        // getDimension already gave these two in pixels.
        int horizontalPaddingPx = (int) horizontalPadding;
        int defaultVerticalMarginPx = DimensionUtils.dpToPx(4);
        int verticalMarginPx = (int) verticalMargin;

        RelativeLayout.LayoutParams layoutParams;

        // Only "match" spans the parent's width. "wrap" and any other value wrap the content.
        switch (widthMode) {
            case "match":
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                break;
            case "wrap":
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                break;
            default:
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                break;
        }

        // Alpha 0 hides the label at once; startLoading then starts the indicator 400 ms later.
        if (startHidden) {
            binding.buttonText.setAlpha(0);
            startLoading();
        }

        // 0 is what getResourceId returns when no icon attribute is given, and it removes the icon
        // with GONE.
        if (iconResId == 0) {
            binding.buttonIcon.setVisibility(GONE);
        } else {
            binding.buttonIcon.setVisibility(VISIBLE);
            binding.buttonIcon.setImageResource(iconResId);
        }

        binding.getRoot().setBackgroundResource(backgroundResId);
        binding.buttonText.setText(text);
        binding.buttonText.setTextColor(textColor);
        binding.loadingIndicator.setIndicatorColor(indicatorColor);

        // With a horizontal padding set, the vertical padding is a fixed 12 dp on top and bottom.
        // With none, the container keeps its layout's own padding.
        if (horizontalPadding != -1) {
            binding.buttonContainer.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
        }

        // Margins go on top and bottom only: the given value, or 4 dp each when it is unset.
        if (verticalMargin != -1) {
            layoutParams.setMargins(0, verticalMarginPx, 0, verticalMarginPx);
        } else {
            layoutParams.setMargins(0, defaultVerticalMarginPx, 0, defaultVerticalMarginPx);
        }

        binding.getRoot().setLayoutParams(layoutParams);
    }

    public void startLoading() {
        // The label check turns a second call during loading into a no-op, so the indicator is not
        // posted twice.
        if (binding.buttonText.getVisibility() == VISIBLE) {
            binding.buttonText.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));

            binding.buttonText.setVisibility(INVISIBLE);
            binding.buttonText.setEnabled(false);
            CustomButtonLoading.this.setEnabled(false);

            // Disabling the view at once blocks further clicks during the 400 ms before the
            // indicator appears.
            CustomButtonLoading.this.postDelayed(showLoadingRunnable, 400);
        }

    }

    public void stopLoading() {
        // Only acts once startLoading has hidden the label; otherwise there is nothing to restore.
        if (binding.buttonText.getVisibility() != VISIBLE) {
            CustomButtonLoading.this.postDelayed(hideLoadingRunnable, 400);
        }
    }

    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loadingIndicator.smoothToShow();
            // removeCallbacks drops any further pending post of this runnable, so repeated posts
            // end in a single show.
            removeCallbacks(this);
        }
    };

    private Runnable showButtonRunnable = new Runnable() {
        @Override
        public void run() {
            binding.buttonText.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // Alpha is reset as well because a button created with startLoading true had its label
            // set to alpha 0.
            binding.buttonText.setAlpha(1);
            binding.buttonText.setVisibility(VISIBLE);
            binding.buttonText.setEnabled(true);

            removeCallbacks(this);
        }
    };

    private Runnable hideLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            binding.loadingIndicator.smoothToHide();
            // The button is re-enabled as soon as the indicator starts hiding, 400 ms before the
            // label returns.
            CustomButtonLoading.this.postDelayed(showButtonRunnable, 400);
            CustomButtonLoading.this.setEnabled(true);
        }
    };

    /**
     * Sends the background to the bound root view, the same view setupViews styles, rather than to
     * this layout.
     */
    @Override
    public void setBackgroundResource(int resid) {
        binding.getRoot().setBackgroundResource(resid);
    }
}
