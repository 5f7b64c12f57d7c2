/*
 * Helpers for product details tests. open reaches ProductDetailsActivity the way a product card
 * does, and openLink the way the home popup does. Both put one extra in a Bundle, ask the app
 * component to navigate with a ScreenRoute, then wait for the new activity and check its class.
 * signIn, fetch and serverCart call DataRepository directly and block on the callback through
 * AppDriver.await, so tests can compare the screen with the server. The remaining methods walk the
 * view tree to read the quantity and banner text, find a showing dialog, tap nested buttons and
 * put screen dumps into failure messages.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.cyrevan.khaleejizone.AppDriver;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.helpers.DataRepository;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.FragmentHost;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.products.ProductListViewModel;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptor;

/** A shopper's moves on the product details screens, and what the screen and the stand-in then show. */
public final class DetailsShopper {
    /**
     * Only static helpers; no instances are made.
     */
    private DetailsShopper() {
    }

    /** Signs the seed user in through the repository call the sign-in screen makes. */
    public static void signIn(Activity start) {
        // await blocks until the login callback delivers the User; the returned user is not used.
        AppDriver.<User>await(cb -> DataRepository.getInstance().loginUser((LifecycleOwner) start, new UserInfo("sara@freshcart.example", "secret123"), cb));
    }

    /** Opens the details as a product card does: the card's product under the list's key, through PRODUCTS_ITEM. */
    public static Activity open(Activity start, int id) {
        // The product is fetched from the server first, so the details screen receives a full
        // Product object.
        Bundle extras = new Bundle();
        extras.putSerializable(StringDecryptor.decrypt(-61289491069096L), fetch(start, id));
        ((BaseApplication) start.getApplication()).getAppComponent()
                .navigate((FragmentHost) start, ProductListViewModel.class, ScreenRoute.PRODUCTS_ITEM, extras);
        // follow waits up to 3000 ms for the started activity. The class check fails fast if
        // navigation went elsewhere, and the pump gives the details time to load.
        Activity details = AppDriver.follow(start, 3000);
        assertEquals(ProductDetailsActivity.class, details.getClass());
        AppDriver.pump(1500);
        return details;
    }

    /** Opens a link as the home popup does: the link under the popup's key, through POPUP_LINK_VIEW. */
    public static Activity openLink(Activity start, String link) {
        Bundle extras = new Bundle();
        // The link is stored as a plain string; the route decides from it which screen opens, and
        // this helper expects product details.
        extras.putString(StringDecryptor.decrypt(-61813477079208L), link);
        ((BaseApplication) start.getApplication()).getAppComponent()
                .navigate((FragmentHost) start, ProductListViewModel.class, ScreenRoute.POPUP_LINK_VIEW, extras);
        Activity details = AppDriver.follow(start, 3000);
        assertEquals(ProductDetailsActivity.class, details.getClass());
        AppDriver.pump(1500);
        return details;
    }

    public static Product fetch(Activity start, int id) {
        // Blocks until the repository returns the product with this id.
        return AppDriver.await(cb -> DataRepository.getInstance().fetchProduct((LifecycleOwner) start, id, cb));
    }

    public static List<CartItemProduct> serverCart(Activity start) {
        // The basket as the server holds it, refreshed through the repository.
        return AppDriver.await(cb -> DataRepository.getInstance().refreshCartItems((LifecycleOwner) start, cb));
    }

    /**
     * Returns the first line with the id. The error message gives the id and the number of lines,
     * so an empty list reads as 0 lines.
     */
    public static <L extends CartProduct> L line(List<L> lines, int id) {
        for (L line : lines) {
            if (line.getId() == id) return line;
        }
        throw new AssertionError("no item " + id + " in " + lines.size() + " lines");
    }

    /** The quantity shown between the bar's minus and plus. */
    public static String quantity(Activity details) {
        // The quantity TextView is taken to be the sibling just before the plus button in the same
        // parent. If the layout changes that order, this reads another view or fails the cast.
        View plus = AppDriver.findText(details.getWindow().getDecorView(), "+");
        ViewGroup bar = (ViewGroup) plus.getParent();
        return ((TextView) bar.getChildAt(bar.indexOfChild(plus) - 1)).getText().toString();
    }

    public static void tapAddToBasket(Activity details) {
        // Takes the first shown LoadingButton. Its click listener sits on a descendant, which is
        // found by following each first child.
        View button = nth(details.getWindow().getDecorView(), LoadingButton.class);
        while (!button.hasOnClickListeners()) button = ((ViewGroup) button).getChildAt(0);
        // The pump after the click gives the basket request time to finish.
        button.performClick();
        AppDriver.pump(1500);
    }

    public static void tapInside(View view) {
        while (!view.hasOnClickListeners()) view = ((ViewGroup) view).getChildAt(0);
        view.performClick();
        AppDriver.pump(500);
    }

    public static DialogFragment dialog(Activity activity) {
        // Returns the first DialogFragment whose dialog exists and is showing, or null. A
        // dismissed fragment that is still in the manager is skipped.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** The text of the banner the screen showed last. */
    public static String banner() {
        // The shadow application records the latest PopupWindow shown. Passing null text to
        // collect gathers every TextView in it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> shown = new ArrayList<>();
        collect(popup.getContentView(), null, shown);
        // The banner's label comes first, its message last.
        return shown.get(shown.size() - 1).getText().toString();
    }

    public static void collect(View v, String text, List<TextView> out) {
        // Depth-first, adding TextViews in tree order. When text is given, only those whose text
        // equals it exactly are added.
        if (v instanceof TextView && (text == null || text.contentEquals(((TextView) v).getText()))) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    public static <V extends View> V nth(View root, Class<V> type) {
        // Returns the first view of the type that is shown, in depth-first order, or null. A
        // hidden match is passed over, but its children are still searched.
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = nth(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Dumps the text of the activity's whole view tree, for failure messages and logs.
        AppDriver.dump(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }

    public static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        // The same dump for a dialog's window.
        AppDriver.dump(dialog.getWindow().getDecorView(), "", out);
        return out.toString();
    }

    public static void assertShows(Activity activity, String... texts) {
        // Searches from the activity's decor view, so every part of the window is covered.
        assertShows(activity.getWindow().getDecorView(), texts);
    }

    public static void assertShows(View root, String... texts) {
        // Checks the texts in turn. The first missing one fails with a dump of the full tree, so
        // any later texts go unchecked.
        for (String text : texts) {
            if (AppDriver.findText(root, text) == null) {
                StringBuilder out = new StringBuilder();
                AppDriver.dump(root, "", out);
                throw new AssertionError("\"" + text + "\" not shown in\n" + out);
            }
        }
    }

}
