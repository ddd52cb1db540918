package app.home.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvavel.casual.JobTestBase;
import com.renvavel.casual.R;

import org.robolectric.shadows.ShadowDialog;

import app.login.LoginFragment;

/** Seeds a user through the backend and signs in on the login screen, as a returning user would. */
public abstract class SignedInTestBase extends JobTestBase {
    protected HomeFragment home;

    /** Seeds the user (password "pw"), signs in and waits for home; returns the seeded user. */
    protected JsonObject signIn(String mail, String fields) throws Exception {
        JsonObject user = admin("seed-user", "{\"Mail\":\"" + mail + "\",\"Password\":\"pw\"" + fields + "}").getAsJsonObject("User");
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                .edit().putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true).commit();
        launch();
        waitForScreen(LoginFragment.class);
        type(R.id.edit_mail_address, mail);
        type(R.id.edit_password, "pw");
        tap(R.id.button_login);
        home = waitForScreen(HomeFragment.class);
        return user;
    }

    /** The backend's record of the user with this id. */
    protected static JsonObject backendUser(int id) throws Exception {
        for (JsonElement user : admin("state", "{}").getAsJsonArray("Users")) {
            if (user.getAsJsonObject().get("Id").getAsInt() == id) return user.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }

    /** Taps an item of the toolbar's menu. */
    protected void toolbarItem(int id) {
        HomeFragment.getToolbar2(home).getToolbar().getMenu().performIdentifierAction(id, 0);
        idle(500);
    }

    /** Taps a row of the options sheet on top. */
    protected void sheetRow(int row) {
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_items);
        rows.getChildAt(row).performClick();
        idle(500);
    }

    /** Taps OK on the alert dialog on top. */
    protected void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button_primary).performClick();
        idle(500);
    }

    /** The texts under a view, each followed by '|'. */
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
