/*
 * Base for the app's fragments: it gets the dependency component from the host activity and runs
 * injection once per attachment. It also keeps one progress dialog, forwards toolbar titles and
 * sets the soft-keyboard mode. onCreate calls injectComponents through tryInjection before
 * super.onCreate, and onDetach resets the guard so the next onCreate injects again. onCreateView
 * captures the toolbar behaviour that setToolbarTitle later forwards to. The empty-field
 * validators mark the first failing input and focus it.
 */
package br.com.welsario.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.welsario.R;
import br.com.welsario.activities.interfaces.ActivityToolbarBehaviour;
import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.components.MaskedEditText;
import br.com.welsario.di.components.MainComponent;
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.model.base.AbstractFragment;
import br.com.welsario.utils.StringUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Subclasses inherit the injection guard, dialog handling and input validation defined here.
 */
public abstract class BaseFragment extends AbstractFragment {
    private boolean hasContext = false;
    /**
     * Only one dialog at a time: showProgressDialog dismisses the previous one before replacing
     * it, and onDestroy dismisses whatever is left.
     */
    private MaterialDialog progressDialog;
    private ActivityToolbarBehaviour activityToolbar;
    private String toolbarTitle;

    /**
     * Returns null whenever the host is not a RegIndividualActivity, including when detached,
     * because getActivity() is then null and instanceof fails.
     */
    public RegIndividualComponent getAuthComponent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RegIndividualActivity) {
            return ((RegIndividualActivity) activity).getComponent();
        }
        return null;
    }

    public MainComponent getMainComponent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getComponent();
        }
        return null;
    }

    /**
     * Final so the guard reset cannot be skipped: clearing hasContext lets the next onCreate with
     * an activity call injectComponents again.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        hasContext = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, and only if getActivity() is non-null at that
        // point.
        tryInjection(getActivity());
        super.onCreate(savedInstanceState);
    }

    /**
     * The hasContext flag makes injectComponents run at most once between detaches, even if
     * onCreate is called again.
     */
    private void tryInjection(Context context) {
        if (!hasContext && context != null) {
            hasContext = true;
            injectComponents();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // When the behaviour does not implement the toolbar interface, activityToolbar stays null
        // and titles are only stored locally.
        if (this.getActivityBehaviour() instanceof ActivityToolbarBehaviour) {
            this.activityToolbar = (ActivityToolbarBehaviour) getActivityBehaviour();
        }

        // Runs on every view creation and overrides any mode set earlier with setSoftInptMode; it
        // needs the fragment attached.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return root;
    }

    protected String getToolbarTitle() {
        return toolbarTitle;
    }

    /**
     * The title is stored even without a toolbar, so getToolbarTitle still returns it.
     */
    protected void setToolbarTitle(String title) {
        toolbarTitle = title;
        if (activityToolbar != null) {
            this.activityToolbar.setToolbarTitle(title);
        }
    }

    protected void setSoftInptMode(int mode) {
        getActivity().getWindow().setSoftInputMode(mode);
    }

    @Override
    public void onStop() {
        super.onStop();
        System.gc();
    }

    /**
     * Sends a local broadcast whose action is originName and whose boolean extra responseName is
     * true; only receivers in this process registered for that action get it.
     */
    protected void notificationCenter(String originName, String responseName) {
        Intent intent = new Intent(originName);
        intent.putExtra(responseName, true);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failing dismiss is logged instead of thrown, so teardown continues.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(BaseFragment.this.getClass().getSimpleName(), "Erro ao limpar memoria. ", e);
        }
    }

    @Override
    protected void showProgressDialog() {
        // When detached (no context) nothing is shown; otherwise it builds a non-cancelable,
        // indeterminate loading dialog.
        if (getContext() != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.title(R.string.label_please_wait);
            builder.cancelable(false);
            builder.theme(Theme.LIGHT);
            builder.content(R.string.label_loading);
            builder.progress(true, 0);
            // Dismisses any earlier dialog so repeated calls never stack several dialogs.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = builder.show();
        }
    }

    @Override
    protected void hideProgressDialog() {
        // Only hides, so the instance stays referenced until the next showProgressDialog or
        // onDestroy dismisses it.
        if (progressDialog != null)
            progressDialog.hide();
    }

    /**
     * Returns true and clears the error when the field's text is not null or empty by StringUtils;
     * otherwise shows the required-field error, focuses the input and returns false.
     */
    public boolean validateInputMaskedEditEmpty(TextInputLayout layoutInput, MaskedEditText edit) {
        String text = edit.getText(true).toString();
        if (!StringUtils.isNullOrEmpty(text)) {
            layoutInput.setErrorEnabled(false);
            return true;
        }

        layoutInput.setError(getString(R.string.msg_field_required));
        requestFocus(layoutInput.getEditText());
        return false;
    }

    /**
     * Same check as the masked variant, but it reads the EditText text directly.
     */
    public boolean validateInputEditEmpty(TextInputLayout layoutInput, EditText edit) {
        String text = edit.getText().toString();
        if (!StringUtils.isNullOrEmpty(text)) {
            layoutInput.setErrorEnabled(false);
            return true;
        }

        layoutInput.setError(getString(R.string.msg_field_required));
        requestFocus(layoutInput.getEditText());
        return false;
    }

    /**
     * Only when focus is actually taken does it force the keyboard visible, so the user can type
     * into the flagged field.
     */
    private void requestFocus(View view) {
        if(view.requestFocus()){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
