/*
 * Activity form of the sign-in screen. Before the base onCreate runs, it registers a Facebook
 * login callback on a new CallbackManager and builds a Google sign-in client that asks for an ID
 * token and the email. SignInViewModel drives it through SignInView: startGoogleSignIn launches
 * the Google intent with request code 111, and Facebook results reach the callback manager through
 * onActivityResult. A successful Facebook login passes its access token to the view model.
 */
package com.valnelio.retailakbase.ui.view.authorization.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.SignInBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class SignInActivity extends BaseBindingActivity<SignInBinding, SignInViewModel> implements SignInView {

    /**
     * Created in onCreate; onActivityResult uses it, so it must exist before any result arrives.
     */
    private CallbackManager facebookCallbackManager;
    GoogleSignInOptions googleSignInOptions;
    GoogleSignInClient googleSignInClient;

    private void initFacebookLogin() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // After the token is handed over, the Facebook SDK is logged out, so it keeps no
                // session of its own.
                getViewModel().signInWithFacebook(loginResult.getAccessToken());
                LoginManager.getInstance().logOut();
            }

            // Cancelling shows nothing and changes no loading flag; signInWithFacebook has not run
            // yet, so nothing needs resetting.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                putInt(exception.getMessage(), 0);
            }
        });
    }

    private void initGoogleLogin() {
        // Requesting the ID token with google_client_id makes the returned account carry the token
        // that SignInViewModel sends to signInWithGoogle.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getString(R.string.google_client_id));
        builder.requestEmail();
        googleSignInOptions = builder.build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    @Override
    protected void bindViewModel(SignInViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_in_activity_layout;
    }

    @Override
    protected Class<SignInViewModel> getViewModelClass() {
        return SignInViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return AppUtils.getFormattedStringRes(R.string.sign_in);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback manager sees the result first so the registered Facebook callback can fire;
        // the base handling runs after it.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both logins are set up before super.onCreate, so the callback manager and the Google
        // client already exist while the base class runs.
        initFacebookLogin();
        initGoogleLogin();
        super.onCreate(savedInstanceState);
    }


    @Override
    public void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // SignInViewModel.onActivityResult checks for 111, so this code and that check must change
        // together.
        startActivityForResult(signInIntent, 111);
    }

    @Override
    public void signOutGoogle() {
        // Called by the view model after a handled Google result; it clears the client's signed-in
        // account.
        googleSignInClient.signOut();
    }

    @Override
    public Activity getHostActivity() {
        // Facebook's logInWithReadPermissions needs an Activity; this screen supplies itself.
        return this;
    }
}
