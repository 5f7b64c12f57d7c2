/*
 * Exercises each way into an account against the server AppDriver starts, with every test given a
 * fresh first start in setUp. The ways are email sign-in from the profile tab, the sign-in and
 * sign-up tabs with Google, Facebook sign-in, sign-up, the two forgot-password screens and the
 * code-verify screen. Outside sign-in screens are not run: the test takes the intent the app
 * starts for a result and answers it through the Robolectric shadow, either cancelled or with a
 * token extra. Each test then follows the next activity and checks the profile tab, a banner, or
 * whether screens finish.
 */
package com.valnelio.retailakbase.ui.view.authorization;

import static com.valnelio.retailakbase.ui.view.AccountUser.fill;
import static com.valnelio.retailakbase.ui.view.AccountUser.assertShows;
import static com.valnelio.retailakbase.ui.view.AccountUser.shows;
import static com.valnelio.retailakbase.ui.view.AccountUser.tapLast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyrevan.khaleejizone.AppDriver;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.valnelio.retailakbase.ui.view.AccountUser;
import com.valnelio.retailakbase.ui.view.authorization.code_verify.CodeVerifyActivity;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInActivity;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpActivity;
import com.valnelio.retailakbase.ui.view.forget_password.ForgetPasswordActivity;
import com.valnelio.retailakbase.ui.view.forget_password.confirmation.ForgetPasswordConfirmationActivity;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The authorization tabs, sign in by email, Google and Facebook, sign up, verify code, forgot password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AuthorizationJobTest {
    /**
     * Set in setUp by a first start through splash and intro; only the email test uses it, while
     * the others launch their screen directly.
     */
    private Activity home;

    @Before
    public void setUp() {
        AccountUser.phoneSpinners(true);
        AppDriver.startServer();
        home = AccountUser.home();
    }

    @After
    public void tearDown() {
        AccountUser.phoneSpinners(false);
    }

    /** The outside sign-in screen the app asked for (it is no screen of the app's own). */
    private static ShadowActivity.IntentForResult asked(Activity activity) {
        // The request for the outside screen is read from the queue of activities started for a
        // result.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The same intent also sits in the plain started queue; taking it off there keeps the
        // later assertNull and follow calls from seeing it.
        shadowOf(activity).getNextStartedActivity();
        return asked;
    }

    @Test
    public void signInByEmailFromTheProfileTab() {
        AppDriver.tapText(home, "Profile");
        AccountUser.reveal(home, "Sign in");
        AppDriver.tapText(home, "Sign in");
        Activity signIn = AppDriver.follow(home, 3000);
        assertTrue(signIn instanceof SignInActivity);
        fill(signIn, "Email", "sara@freshcart.example");
        fill(signIn, "Password", "secret12");
        AppDriver.tapText(signIn, "Sign in");
        // A password one character short is refused with a banner, and the sign-in screen stays
        // open for the retry below.
        assertEquals("Wrong email or password", AppDriver.banner());

        fill(signIn, "Password", "secret123");
        AppDriver.tapText(signIn, "Sign in");
        // The correct password moves on to the bottom-navigation frame, whose profile tab greets
        // the account by name.
        Activity next = AppDriver.follow(signIn, 3000);
        assertTrue(next instanceof BottomNavActivity);
        AppDriver.tapText(next, "Profile");
        assertShows(next, "Welcome Sara");
        assertShows(next, "Logged in as sara@freshcart.example");
    }

    @Test
    public void tabsSignInWithGoogle() {
        // the tabs screen, as openAuthorization starts it when the tab-view setting is on
        Activity tabs = AppDriver.launch(AuthorizationActivity.class, null);
        assertShows(tabs, "Sign in");
        assertShows(tabs, "Sign up");

        // the Google account screen comes back without an account: nothing happens
        AppDriver.tapText(tabs, "Sign in with Google");
        ShadowActivity.IntentForResult asked = asked(tabs);
        // The request must carry the Google sign-in action, and the same intent object is needed
        // to answer it through receiveResult.
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, asked.intent.getAction());
        shadowOf(tabs).receiveResult(asked.intent, Activity.RESULT_CANCELED, new Intent());
        AppDriver.pump(1000);
        // A cancelled result starts no screen and leaves the tabs open.
        assertNull(shadowOf(tabs).getNextStartedActivity());
        assertFalse(tabs.isFinishing());

        AppDriver.tapText(tabs, "Sign in with Google");
        asked = asked(tabs);
        // A successful result carries the token extra; with it the app signs in and opens the next
        // frame, whose profile greets the account the token names.
        shadowOf(tabs).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "omar@freshcart.example"));
        Activity next = AppDriver.follow(tabs, 3000);
        AppDriver.tapText(next, "Profile");
        assertShows(next, "Welcome Omar");
    }

    @Test
    public void signInWithFacebookMakesANewAccount() {
        Activity signIn = AppDriver.launch(SignInActivity.class, null);
        AppDriver.tapText(signIn, "Sign in with Facebook");
        ShadowActivity.IntentForResult asked = asked(signIn);
        // Facebook is asked with the login action in the same way; the email in the token belongs
        // to no account yet, and the profile then shows it signed in.
        assertEquals(LoginManager.ACTION_LOGIN, asked.intent.getAction());
        shadowOf(signIn).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "lina@social.example"));
        Activity next = AppDriver.follow(signIn, 3000);
        AppDriver.tapText(next, "Profile");
        assertShows(next, "Logged in as lina@social.example");
    }

    @Test
    public void signUpRefusesATakenEmailThenSignsUp() {
        Activity signIn = AppDriver.launch(SignInActivity.class, null);
        AppDriver.tapText(signIn, "Sign up");
        Activity signUp = AppDriver.follow(signIn, 3000);
        assertTrue(signUp instanceof SignUpActivity);
        fill(signUp, "User name", "Lina");
        fill(signUp, "Email", "sara@freshcart.example");
        fill(signUp, "Phone number", "+971500000010");
        fill(signUp, "Password", "lina2024");
        fill(signUp, "Confirm password", "lina2025");
        // tapLast is used because a Sign up heading is shown before the form's button of the same
        // name.
        tapLast(signUp, "Sign up");
        // A confirmation that differs is caught on the screen itself, as shown text rather than a
        // banner.
        assertShows(signUp, "Passwords do not match");

        fill(signUp, "Confirm password", "lina2024");
        tapLast(signUp, "Sign up");
        // With matching passwords the request reaches the server, which refuses an email that is
        // already registered.
        assertEquals("An account with this email already exists", AppDriver.banner());

        fill(signUp, "Email", "lina@freshcart.example");
        tapLast(signUp, "Sign up");
        Activity next = AppDriver.follow(signUp, 3000);
        AppDriver.tapText(next, "Profile");
        assertShows(next, "Welcome Lina");
        assertShows(next, "Logged in as lina@freshcart.example");
    }

    @Test
    public void forgotPasswordSendsTheResetAndConfirms() {
        Activity signIn = AppDriver.launch(SignInActivity.class, null);
        AppDriver.tapText(signIn, "Forgot password");
        Activity forgot = AppDriver.follow(signIn, 3000);
        assertTrue(forgot instanceof ForgetPasswordActivity);
        fill(forgot, "Email", "nobody@freshcart.example");
        AppDriver.tapText(forgot, "Send");
        // An unknown email is refused by banner; the retry with a known email opens the
        // confirmation screen and finishes the request screen.
        assertEquals("No account with this email", AppDriver.banner());

        fill(forgot, "Email", "sara@freshcart.example");
        AppDriver.tapText(forgot, "Send");
        Activity sent = AppDriver.follow(forgot, 3000);
        assertTrue(sent instanceof ForgetPasswordConfirmationActivity);
        assertTrue(forgot.isFinishing());
        assertShows(sent, "sara@freshcart.example");
        AppDriver.tapText(sent, "Continue");
        // Continue closes the confirmation screen.
        assertTrue(sent.isFinishing());
    }

    @Test
    public void verifyCodeScreenShowsWhereTheCodeWent() {
        Activity verify = AppDriver.launch(CodeVerifyActivity.class, null);
        // Launched with no extras, the screen still names a number and starts its countdown at
        // 03:00.
        assertShows(verify, "A code was sent to 01000000000");
        assertShows(verify, "03:00");
    }
}
