/*
 * Base for the app's activities: it keeps the activity as its own context, measures the screen
 * into screenWidth and screenHeight, tints the status bar and fades a loading indicator in and
 * out. Subclasses call initialize() for the screen size and use showProgress and hideProgress,
 * which both find the indicator by R.id.progressView in the current layout.
 */
package ir.bridatix.symaart.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.utils.ScreenMetrics;

public abstract class BaseActivity extends AppCompatActivity
        implements View.OnClickListener {

    protected Context context;
    protected AVLoadingIndicatorView progressView;
    public int screenWidth;
    public int screenHeight;

    @Override
    public void onClick(View view) {

    }

    /**
     * Each dimension comes from a fresh ScreenMetrics built on this activity.
     */
    public void initScreenSize() {
        context = this;
        screenWidth = new ScreenMetrics(context).getWidth();
        screenHeight = new ScreenMetrics(context).getHeight();
    }

    /**
     * A resColor of 0 falls back to R.color.primaryColor, and below Lollipop neither branch
     * changes the bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
     * effect.
     */
    public void applyStatusBarColor(int resColor) {
        if (resColor != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, resColor));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.primaryColor));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }


    protected void initialize() {
        initScreenSize();
    }


    @Override
    protected void onResume() {
        context = this;
        super.onResume();
    }

    /**
     * Looks the indicator up on every call, so it needs no setup step, but a layout without that
     * id gives null here.
     */
    public void showProgress() {
        progressView = findViewById(R.id.progressView);
        progressView.smoothToShow();
    }


    public void hideProgress() {
        progressView = findViewById(R.id.progressView);
        progressView.smoothToHide();
    }


    public void initViews() {

    }
}
