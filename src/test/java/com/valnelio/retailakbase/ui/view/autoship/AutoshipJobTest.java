/*
 * Runs the autoship screens against the server AppDriver starts, as a signed-in shopper. It covers
 * the list and details reached from the profile tab, the items screen, the create form with its
 * address picker, the delete confirmation, and the product-details dialogs that add a product to
 * an autoship or a basket. Screens open by tapping text, through the app component's navigate call
 * for a route, or as a product card would open them. Each open stores the started intent in
 * started so that returnTo can hand a finished child's result back to its parent. Server state is
 * read through DataRepository calls awaited with AppDriver.await.
 */
package com.valnelio.retailakbase.ui.view.autoship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valnelio.retailakbase.ui.view.product_details.DetailsShopper.nth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.autoship.autoship_address.AddressListActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_create.CreateAutoshipActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_details.AutoshipDetailsActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_items.AutoshipItemsActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_list.AutoshipsActivity;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity;
import com.valnelio.retailakbase.ui.view.products.ProductListViewModel;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptor;
import app.strings.b;

/** Autoships as a signed-in shopper keeps them: list, details, items, create with its address picker, the dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AutoshipJobTest {
    /**
     * The frame the other moves work from: firstStart or start sets it, and it serves as owner for
     * repository calls and as host for navigate.
     */
    private Activity start;
    /** The intent of the screen the last open() started, to hand its result back. */
    private Intent started;

    @Before
    public void setUp() {
        // Only the server starts here; each test chooses between a full first start and a plain
        // splash launch.
        AppDriver.startServer();
    }

    @Test
    public void keepAutoshipsFromTheProfileTab() {
        // The full first start is used because this test works through the profile tab of the
        // bottom-nav frame.
        Activity home = firstStart();
        signIn(home, "sara@freshcart.example", "secret123");
        AppDriver.tapText(home, "Profile");
        AppDriver.tapText(home, "My autoships");
        AppDriver.pump(1500);
        assertShows(home, "Weekly milk", "Every week", "3 products", "Add autoship");

        Activity details = open(home, "Weekly milk");
        assertEquals(AutoshipDetailsActivity.class, details.getClass());
        assertShows(details, "Weekly milk", "Every week", "3 products", "Stop autoship");
        Activity items = open(details, "3 products");
        assertEquals(AutoshipItemsActivity.class, items.getClass());
        assertShows(items, "Fresh Milk 1 L", "2", "Greek Yogurt", "1");
        // The items screen returns nothing, so it is finished by hand and the details screen
        // carries on.
        items.finish();
        AppDriver.tapText(details, "Stop autoship");
        AppDriver.pump(1500);
        assertShows(details, "Start autoship");
        // The stop is checked on the server as well as on screen: the autoship's status is false
        // afterwards.
        assertFalse(autoship(home, "Weekly milk").isStatus());
        details.finish();

        Activity create = open(home, "Add autoship");
        // The create intent is kept because the next open overwrites started with the picker's
        // intent, and returnTo for the form needs the intent that started the form.
        Intent createIntent = started;
        assertShows(create, "Home", "Select repetition");
        Activity picker = open(create, "Home");
        assertEquals(AddressListActivity.class, picker.getClass());
        assertShows(picker, "Home", "Office", "Khalifa City, Khalifa Street, 7");
        AppDriver.tapText(picker, "Office");
        AppDriver.tapText(picker, "Select");
        // The picker's result reaches the form through returnTo, with the picker's own intent
        // still in started.
        returnTo(create, started, picker);
        assertShows(create, "Office");
        type(create, "Coffee run");
        // Position 2 ends up as repetition id 2, Every 2 weeks; with the stored ids 1 to 3,
        // position 0 holds the Select repetition prompt.
        nth(create.getWindow().getDecorView(), Spinner.class).setSelection(2);
        AppDriver.pump(300);
        tapButton(create, "Save");
        // The form's result goes back with createIntent, not started, which still holds the
        // picker's intent.
        returnTo(home, createIntent, create);
        assertShows(home, "Weekly milk", "Coffee run", "Every 2 weeks", "0 products");
        Autoship coffee = autoship(home, "Coffee run");
        assertEquals(2, coffee.getRepetitionId());
        // Address id 2 is the Office address picked above.
        assertEquals(Integer.valueOf(2), coffee.getAddress().getId());

        details = open(home, "Coffee run");
        // Kept for the same reason as createIntent: the delete result must go back with the intent
        // that opened these details.
        Intent detailsIntent = started;
        AppDriver.tapText(details, "Delete");
        // The confirmation is a DialogFragment with its own window, so its text is searched there
        // and not in the activity's tree.
        DialogFragment confirm = dialog(details);
        assertShows(confirm.getDialog().getWindow().getDecorView(), "Do you want to delete this autoship?");
        AppDriver.findText(confirm.getDialog().getWindow().getDecorView(), "Delete").performClick();
        AppDriver.pump(1500);
        returnTo(home, detailsIntent, details);
        // After the details result is handed back, the row is gone and the server holds only the
        // one autoship left.
        assertNull(AppDriver.findText(home.getWindow().getDecorView(), "Coffee run"));
        assertShows(home, "Weekly milk");
        assertEquals(1, autoships(home).size());
    }

    /** The form asks for a name, then an address, then a repetition; an answer the stand-in refuses is shown. */
    @Test
    public void theFormAndTheDetailsShowWhatIsMissingOrRefused() {
        // A plain splash launch is enough here, since screens are reached through navigate and not
        // through the tabs.
        start();
        // This account gets no address preselected in the form, which the address toast below
        // relies on.
        signIn(start, "omar@freshcart.example", "omar2024");
        Activity create = navigate(ScreenRoute.AUTOSHIP_CREATE);
        assertEquals(CreateAutoshipActivity.class, create.getClass());
        assertShows(create, "Select address", "Select repetition");
        type(create, "");
        tapButton(create, "Save");
        // The name check comes first and stops the save (the EditText does not draw its errorText as text).
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        type(create, "Pantry");
        tapButton(create, "Save");
        // Once a name is given, the address is the next missing piece, and it is reported as a
        // toast.
        assertEquals("Select address first", ShadowToast.getTextOfLatestToast());

        // Signing in as the second account replaces the session; navigate then opens a fresh form
        // on which the Home address shows.
        signIn(start, "sara@freshcart.example", "secret123");
        create = navigate(ScreenRoute.AUTOSHIP_CREATE);
        assertShows(create, "Home");
        type(create, "Pantry");
        tapButton(create, "Save");
        // With a name and an address, the repetition is the remaining check; nothing is created,
        // so the count stays 1.
        assertEquals("Please select repetition", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(1, autoships(start).size());

        Activity list = navigate(ScreenRoute.PROFILE_AUTOSHIPS);
        Activity details = open(list, "Weekly milk");
        // Id 1 is deleted on the server behind the open details screen, so the stop request that
        // follows is refused.
        AppDriver.<Void>await(cb -> DataRepository.getInstance().deleteAutoship(1, (LifecycleOwner) start, cb));
        AppDriver.tapText(details, "Stop autoship");
        AppDriver.pump(1500);
        // The refusal shows as a banner popup, and the button keeps its stop label.
        assertEquals("Autoship not found", banner());
        assertShows(details, "Stop autoship");
    }

    /** From product details: the dialog's create button makes an autoship and the product goes into it. */
    @Test
    public void theAutoshipDialogCreatesAnAutoshipForTheProduct() {
        start();
        signIn(start, "sara@freshcart.example", "secret123");
        Activity details = productDetails(111);
        AppDriver.tapText(details, "Add to autoship");
        tapButton(details, "Add to autoship");
        View dialog = dialog(details).getDialog().getWindow().getDecorView();
        // Position 0 of the dialog's spinner is the Select autoship prompt, and the existing
        // autoships follow from position 1.
        assertEquals("Select autoship", (String) nth(dialog, Spinner.class).getSelectedItem());
        assertEquals("Weekly milk", nth(dialog, Spinner.class).getItemAtPosition(1));
        AppDriver.findText(dialog, "Create new autoship").performClick();
        AppDriver.pump(500);
        // Create new autoship closes the dialog before the form starts.
        assertNull(dialog(details));
        // The intent is peeked before follow so that the form's result can later go back to the
        // details screen with it.
        started = shadowOf(details).peekNextStartedActivity();
        Activity create = AppDriver.follow(details, 3000);
        assertEquals(CreateAutoshipActivity.class, create.getClass());
        type(create, "Juice run");
        // Position 1 here is the first stored repetition.
        nth(create.getWindow().getDecorView(), Spinner.class).setSelection(1);
        AppDriver.pump(300);
        tapButton(create, "Save");
        returnTo(details, started, create);

        // The new autoship holds only product 111, while Weekly milk's line for product 106 keeps
        // quantity 1.
        Autoship juice = autoship(start, "Juice run");
        assertEquals(1, juice.getProducts().size());
        assertEquals(111, juice.getProducts().get(0).getId());
        assertEquals(1, line(autoship(start, "Weekly milk").getProducts(), 106).getCartQuantity());
    }

    /** A shopper with no autoship sees the empty list, and the dialog offers only to create one; the bundle dialog's cancel adds nothing. */
    @Test
    public void withoutAutoshipsAndOnCancel() {
        start();
        // This account has no autoships, so the list shows its empty state.
        signIn(start, "omar@freshcart.example", "omar2024");
        Activity list = navigate(ScreenRoute.PROFILE_AUTOSHIPS);
        assertEquals(AutoshipsActivity.class, list.getClass());
        assertShows(list, "No autoships yet", "Add autoship");

        Activity details = productDetails(111);
        AppDriver.tapText(details, "Add to autoship");
        tapButton(details, "Add to autoship");
        View dialog = dialog(details).getDialog().getWindow().getDecorView();
        assertShows(dialog, "You have no autoships yet", "Create new autoship");
        // With no autoship to choose, the dialog offers no Confirm action.
        assertNull(AppDriver.findText(dialog, "Confirm"));

        // Product 131's Add to basket opens the bundle dialog; a pack option is picked and then
        // the dialog is cancelled.
        details = productDetails(131);
        tapButton(details, "Add to basket");
        dialog = dialog(details).getDialog().getWindow().getDecorView();
        AppDriver.findText(dialog, "block=1Pack").performClick();
        AppDriver.findText(dialog, "Cancel").performClick();
        AppDriver.pump(1000);
        assertNull(dialog(details));
        // The cart is read back from the server to show that the cancel added nothing.
        List<CartItemProduct> cart = AppDriver.await(cb -> DataRepository.getInstance().refreshCartItems((LifecycleOwner) start, cb));
        assertTrue(cart.isEmpty());
    }

    // ------------------------------------------------------------------ a shopper's moves

    /** First start: intro, serving area (first area and district), the bottom-nav home. */
    private Activity firstStart() {
        // Two Next taps pass the intro pages before Get started, which leads to the serving-area
        // selector.
        Activity intro = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        AppDriver.tapText(intro, "Next");
        AppDriver.tapText(intro, "Next");
        AppDriver.tapText(intro, "Get started");
        Activity selector = AppDriver.follow(intro, 4000);
        ((Spinner) selector.findViewById(R.id.selector_area)).setSelection(1);
        // The pump lets the area pick be handled before the district is picked; position 1 in each
        // spinner is the first area and district.
        AppDriver.pump(300);
        ((Spinner) selector.findViewById(R.id.selector_district)).setSelection(1);
        AppDriver.pump(300);
        AppDriver.tapText(selector, "Next");
        // start is set here too, so the later moves have an owner and host after a full first
        // start.
        start = AppDriver.follow(selector, 4000);
        AppDriver.pump(1000);
        return start;
    }

    private void start() {
        // No intro or area choice: whatever settle returns becomes the owner and host for the
        // other moves.
        start = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 3000);
    }

    /**
     * Signs in through the repository call the sign-in screen makes. The app keeps the autoship repetitions as a stored
     * list whose built-in default is a hidden string the token stand-in cannot carry; it is stored here as the app holds
     * it, with the stand-in's repetition ids.
     */
    private static void signIn(Activity owner, String email, String password) {
        // The session comes from the repository's login call, awaited, without any sign-in screen.
        AppDriver.<User>await(cb -> DataRepository.getInstance().loginUser((LifecycleOwner) owner, new UserInfo(email, password), cb));
        try {
            // AppPreferences keeps its SharedPreferences in a private field, which is read by
            // reflection to write the repetition list directly.
            Field field = AppPreferences.class.getDeclaredField("preferences");
            field.setAccessible(true);
            ((SharedPreferences) field.get(AppPreferences.getInstance())).edit().putString(b.a(-32036468816040L),
                    "[{\"id\":1,\"name\":\"Every week\"},{\"id\":2,\"name\":\"Every 2 weeks\"},{\"id\":3,\"name\":\"Every month\"}]").commit();
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test at once instead of leaving the repetitions
            // unset.
            throw new IllegalStateException(e);
        }
    }

    /** Opens a screen as the app's navigator does for the route, from the started screen. */
    private Activity navigate(ScreenRoute route) {
        ((BaseApplication) start.getApplication()).getAppComponent().navigate((FragmentHost) start, ProductListViewModel.class, route, new Bundle());
        // Peeked rather than taken, which leaves the intent in the queue for follow.
        started = shadowOf(start).peekNextStartedActivity();
        Activity next = AppDriver.follow(start, 3000);
        AppDriver.pump(1000);
        return next;
    }

    /** Opens the details as a product card does: the card's product under the list's key, through PRODUCTS_ITEM. */
    private Activity productDetails(int id) {
        // The product is fetched from the server so the details screen gets the same object a card
        // would carry.
        Product product = AppDriver.await(cb -> DataRepository.getInstance().fetchProduct((LifecycleOwner) start, id, cb));
        Bundle extras = new Bundle();
        // The product goes under the key the product list uses, and the PRODUCTS_ITEM route then
        // opens the details.
        extras.putSerializable(StringDecryptor.decrypt(-61289491069096L), product);
        ((BaseApplication) start.getApplication()).getAppComponent().navigate((FragmentHost) start, ProductListViewModel.class, ScreenRoute.PRODUCTS_ITEM, extras);
        Activity details = AppDriver.follow(start, 3000);
        assertEquals(ProductDetailsActivity.class, details.getClass());
        AppDriver.pump(1000);
        return details;
    }

    /** Taps the text and starts the screen it asks for. */
    private Activity open(Activity from, String text) {
        AppDriver.tapText(from, text);
        started = shadowOf(from).peekNextStartedActivity();
        Activity next = AppDriver.follow(from, 3000);
        // A null from follow means the tap started nothing; the message names the text that was
        // tapped.
        assertNotNull("nothing opened from " + text, next);
        AppDriver.pump(1000);
        return next;
    }

    /** The screen has finished: its result goes back to the one that started it, as Android hands it over. */
    private static void returnTo(Activity parent, Intent startedIntent, Activity child) {
        // Only a finished child has a result to hand back.
        assertTrue(child.isFinishing());
        ShadowActivity shadow = shadowOf(child);
        // The parent receives the child's result code and intent as the answer to startedIntent.
        shadowOf(parent).receiveResult(startedIntent, shadow.getResultCode(), shadow.getResultIntent());
        AppDriver.pump(1500);
    }

    private static void type(Activity activity, String text) {
        EditText edit = nth(activity.getWindow().getDecorView(), EditText.class);
        edit.requestFocus();
        edit.setText(text);
        // The pump lets the screen react to the new text before the next step.
        AppDriver.pump(200);
    }

    /** Taps the screen's loading button that carries the text. */
    private static void tapButton(Activity activity, String text) {
        List<View> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), LoadingButton.class, buttons);
        for (View button : buttons) {
            if (AppDriver.findText(button, text) != null) {
                while (!button.hasOnClickListeners()) button = ((ViewGroup) button).getChildAt(0);
                button.performClick();
                AppDriver.pump(1500);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static List<Autoship> autoships(Activity owner) {
        // The list is read from the server on each call, so counts reflect deletes made behind the
        // screens.
        return AppDriver.await(cb -> DataRepository.getInstance().fetchAutoshipList((LifecycleOwner) owner, cb));
    }

    private static Autoship autoship(Activity owner, String name) {
        for (Autoship autoship : autoships(owner)) {
            if (name.equals(autoship.getName())) return autoship;
        }
        throw new AssertionError("the stand-in holds no autoship " + name);
    }

    private static <L extends CartProduct> L line(List<L> lines, int id) {
        for (L line : lines) {
            // Lines are matched by product id, and the first line with that id is returned.
            if (line.getId() == id) return line;
        }
        throw new AssertionError("no item " + id);
    }

    private static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only a dialog fragment whose dialog is showing counts, so one that was dismissed but
            // is still in the manager gives null.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The text of the banner the screen showed last. */
    private static String banner() {
        // The banner is the application's latest popup window, and its last TextView holds the
        // message.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> shown = new ArrayList<>();
        collect(popup.getContentView(), TextView.class, shown);
        return ((TextView) shown.get(shown.size() - 1)).getText().toString();
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        // Unlike AccountUser.collect, this version also takes views that are not shown, so text in
        // dialogs or hidden parts is found too.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private static void assertShows(Activity activity, String... texts) {
        assertShows(activity.getWindow().getDecorView(), texts);
    }

    private static void assertShows(View root, String... texts) {
        for (String text : texts) {
            if (AppDriver.findText(root, text) == null) {
                StringBuilder out = new StringBuilder();
                // The whole view tree is written into the message so that a missing text can be
                // traced.
                AppDriver.dump(root, "", out);
                throw new AssertionError("\"" + text + "\" not shown in\n" + out);
            }
        }
    }

}
