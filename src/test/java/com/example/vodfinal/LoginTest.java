/*
 * Robolectric tests for LoginHomeActvity against the stub backend. A correct sign-in stores the
 * user's id, email and name and opens the home screen. An empty password or a wrong one stores
 * nothing and starts no screen.
 */
package com.example.vodfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly launched
     * activity.
     */
    LoginHomeActvity login = Wait.launch(LoginHomeActvity.class, null);
    SharedPreferences prefs = login.getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE);

    void submit(String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The login request runs asynchronously, so callers wait on preferences or a toast
        // afterwards.
        login.findViewById(R.id.login).performClick();
    }

    @Test
    public void signInStoresTheUserAndOpensHome() {
        submit("grace@example.com", "secret1");
        Wait.until(() -> prefs.getString("user_id", null) != null);
        assertEquals("1", prefs.getString("user_id", null));
        assertEquals("grace@example.com", prefs.getString("email", null));
        assertEquals("Grace Demo", prefs.getString("username", null));
        assertEquals(UserHome1Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldStoresNothing() {
        submit("grace@example.com", "");
        // Asserted without waiting: the missing password is reported as a field error as soon as
        // the button is clicked.
        assertEquals("Password not entered", ((EditText) login.findViewById(R.id.password)).getError().toString());
        submit("grace@example.com", "wrong");
        Wait.until(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(prefs.getString("user_id", null));
        // Null means neither attempt started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
