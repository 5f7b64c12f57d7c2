/*
 * Fragment form of the sign-in screen, used as page 0 of the authorization pager. Its setup
 * matches the activity form, but the Google client is built on the host activity, so the fragment
 * must be attached when onCreate runs. AuthorizationActivity forwards activity results here while
 * this page is current, so Facebook results reach the callback manager. The Google intent is
 * started from the fragment itself, so its result comes back to this fragment.
 */
package com.valnelio.retailakbase.ui.view.authorization.signin;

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
import com.valnelio.retailakbase.databinding.SignInBindingBase;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class SignInFragment extends BaseFragment<SignInBindingBase, SignInViewModel> implements SignInView {

    /**
     * Passed to onCloseRequested by goBack to name this page to the host.
     */
    public static final String TAG = SignInFragment.class.getSimpleName();

    private CallbackManager facebookCallbackManager;
    GoogleSignInOptions googleSignInOptions;
    GoogleSignInClient googleSignInClient;

    private void initFacebookLogin() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The SDK is logged out right after the token is handed to the view model.
                getViewModel().signInWithFacebook(loginResult.getAccessToken());
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                putInt((exception.getMessage()), 0);
            }
        });
    }

    private void initGoogleLogin() {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(getString(R.string.google_client_id));
        builder.requestEmail();
        googleSignInOptions = builder.build();
        // requireActivity throws if the fragment is not attached; onCreate runs after attachment.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sign_in_fragment_layout;
    }

    @Override
    public String getScreenName() {
        return AppUtils.getFormattedStringRes(R.string.sign_in);
    }

    @Override
    protected Class<SignInViewModel> getViewModelClass() {
        return SignInViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook's callback manager handles the result before the base handling, which passes it
        // on to the view model.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initFacebookLogin();
        initGoogleLogin();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goBack() {
        // Back is not handled here; the host activity is asked to close this page, named by TAG.
        getHostActivity().onCloseRequested(TAG);
    }

    @Override
    protected void onViewModelReady(SignInViewModel viewModel) {
        // Makes this fragment the view model's model, so startGoogleSignIn, signOutGoogle and
        // getHostActivity called by the view model land here.
        viewModel.setModel(this);
    }

    @Override
    protected boolean usesPageModel() {
        return false;
    }

    @Override
    public void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // Same request code 111 that SignInViewModel.onActivityResult checks.
        startActivityForResult(signInIntent, 111);
    }

    @Override
    public void signOutGoogle() {
        googleSignInClient.signOut();
    }


}
