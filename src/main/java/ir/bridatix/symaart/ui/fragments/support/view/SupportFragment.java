/*
 * Support form that collects a name, mobile number, email and description, then sends them with
 * device and app details as one JSON report. onCreateView runs onBindViews, which creates the
 * presenter, sets the toolbar and, through onDataLoaded, attaches the confirm listener and a text
 * watcher to each field. The watchers clear a field's error once it has text and keep the mobile
 * number starting with zero. On confirm the keyboard is hidden and the form validated; only a
 * valid form shows loading and goes to the presenter, whose reply ends in showSuccess, showMessage
 * or setLoading.
 */
package ir.bridatix.symaart.ui.fragments.support.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.symaart.R;
import ir.bridatix.symaart.base.BaseFragment;
import ir.bridatix.symaart.binding.EditFormBaseBinding;
import ir.bridatix.symaart.settings.UserPreferences;
import ir.bridatix.symaart.ui.fragments.support.presenter.SupportPresenter;
import ir.bridatix.symaart.utils.AppUtils;
import ir.bridatix.symaart.utils.FormValidator;
import ir.bridatix.symaart.utils.NetworkChecker;
import ir.elririo.NoConnectionDialog;
import ir.elririo.ToastMessage;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportFragment extends BaseFragment implements SupportView {

    EditFormBaseBinding binding;
    SupportPresenter presenter;

    /**
     * Builds the report as a flat JSON object of strings. On a JSON or package lookup failure the
     * stack trace is printed and only the fields put before the failure are returned.
     */
    private String buildReportJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            jsonObject.put("deviceGUID", UserPreferences.getInstance().getDeviceGuid());
            // The version code is sent as text, with 0 when no package info is available.
            jsonObject.put("versionCode", String.valueOf(packageInfo != null ? packageInfo.versionCode : 0));
            jsonObject.put("versionName", packageInfo != null ? packageInfo.versionName : null);
            jsonObject.put("locale", Locale.getDefault().getLanguage());
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("device", Build.DEVICE);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("product", Build.PRODUCT);
            jsonObject.put("sDKVersion", String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("release", Build.VERSION.RELEASE);
            jsonObject.put("incrementalVersion", Build.VERSION.INCREMENTAL);
            jsonObject.put("networkType", NetworkChecker.getNetworkType(context));


            // Form values come last, so they are sent only if every device field before them was
            // added without error.
            jsonObject.put("name", binding.fullNameEdt.getInput());
            jsonObject.put("phoneNumber", binding.mobileEdt.getInput());
            jsonObject.put("email", binding.emailEdt.getInput());
            jsonObject.put("recommend", binding.descEdt.getInput());


        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_support, container, false);
        findViews();
        onBindViews();
        return binding.getRoot();
    }

    public void addInputWatcher(AppCompatEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher class serves all four fields; it finds its field by comparing the
                // EditText instance with each binding field.
                if (editText == binding.emailEdt.getEditText()) {
                    if (binding.emailEdt.getInput().trim().length() > 0)
                        binding.emailEdt.clearError();
                } else if (editText == binding.mobileEdt.getEditText()) {
                    // Typing a first character other than 0, such as 9, gives 09 with the cursor
                    // moved after it.
                    if (binding.mobileEdt.getInput().length() == 1) {
                        // The mobile number always starts with a leading zero
                        if (!binding.mobileEdt.getInput().startsWith("0")) {
                            binding.mobileEdt.setInput("0" + binding.mobileEdt.getInput());
                            binding.mobileEdt.getEditText().setSelection(binding.mobileEdt.getInput().length());
                        }
                        // A one-character entry returns before the error check below, so its error
                        // stays until the next change.
                        return;
                    } else if (binding.mobileEdt.getInput().trim().length() == 11 && binding.mobileEdt.hasFocus()) {
                        // A complete number moves focus on to the description
                        binding.descEdt.requestFocus();
                        // Moving focus also returns early, leaving any error on the mobile field
                        // in place.
                        return;
                    }
                    if (binding.mobileEdt.getInput().trim().length() > 0)
                        binding.mobileEdt.clearError();
                } else if (editText == binding.descEdt.getEditText()) {
                    if (binding.descEdt.getInput().trim().length() > 0)
                        binding.descEdt.clearError();
                } else if (editText == binding.fullNameEdt.getEditText()) {
                    if (binding.fullNameEdt.getInput().trim().length() > 0)
                        binding.fullNameEdt.clearError();
                }
            }
        });
    }

    @Override
    public void setLoading(boolean loading) {
        // The presenter calls this when offline; the argument is not read, and loading is hidden
        // before the no-connection dialog is shown.
        hideLoading();
        new NoConnectionDialog(context);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        // Error toasts use type 0, success toasts type 2.
        new ToastMessage(context, message, 0);
    }

    @Override
    public void onBindViews() {
        super.onBindViews();
        presenter = new SupportPresenter(getContext(), this);
        // Toolbar style 2 with the support title, while the services screen uses style 0 with no
        // title.
        configureToolbar(2, getString(R.string.support));
        onDataLoaded();
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        confirmButton.setOnClickListener(this);
        // Each field gets its own watcher instance, bound to that field's EditText.
        addInputWatcher(binding.fullNameEdt.getEditText());
        addInputWatcher(binding.emailEdt.getEditText());
        addInputWatcher(binding.mobileEdt.getEditText());
        addInputWatcher(binding.descEdt.getEditText());
    }

    @Override
    public void showSuccess(String message) {
        hideLoading();
        new ToastMessage(context, message, 2);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first; the form is then checked on each click, and the confirm
        // button is the listener set here.
        super.onClick(v);
        AppUtils.hideKeyboard(getActivity());
        // An invalid form sends nothing and shows no loading.
        if (FormValidator.validateRegistrationForm(context, binding.emailEdt, binding.mobileEdt,
                binding.descEdt, binding.fullNameEdt)) {
            showLoading();
            // The report is built at this moment, so it carries the field text as of the click.
            presenter.sendReport(buildReportJson());
        }
    }
}
