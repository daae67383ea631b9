/*
 * Robolectric tests for the signed-in user's screens: the profile with its four lists, edit
 * profile and the password reset flow, notifications and the privacy policy page. Each test signs
 * in as user "1" or "2" through HomeTest.signIn, and the stub backend answers differently for
 * each, so user "2" has no notifications and has a name to edit. A change saved to the backend,
 * such as the edited name, is checked by launching the screen again.
 */
package com.example.vodfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Reads the displayed text of the TextView found by id.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUsersListsPlaysAnAudioAndLogsOut() {
        HomeTest.signIn("1");
        ProfileActivity profile = Wait.launch(ProfileActivity.class, null);
        Wait.until(() -> text(profile, R.id.name2).equals("Grace Demo"));
        for (int list : new int[] {R.id.favouriteuser, R.id.wishlistuser, R.id.favaudiouser, R.id.wishlistaudiouser}) {
            // The lambda may capture list because an enhanced-for variable is effectively final in
            // each pass.
            Wait.until(() -> ((RecyclerView) profile.findViewById(list)).getAdapter().getItemCount() == 1);
        }
        // Checked only once all four lists have loaded, that is, after every one of their requests
        // has been sent.
        HomeTest.oneRequestQueue();
        AudioTest.playable(AudioTest.GRACE);
        // The favourite audio streams GRACE, so it is registered as playable first.
        Wait.tap((RecyclerView) profile.findViewById(R.id.favaudiouser), 0);
        assertTrue(AudiolistActivity.mediaplayer.isPlaying());
        // The wishlist audio uses a different stream, which is made to fail here.
        AudioTest.tapUnreachable(profile.findViewById(R.id.wishlistaudiouser), 0, "http://localhost:8765/vod/content/uploads/audios/prayer.mp3");

        profile.findViewById(R.id.updateprofile).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.logout).performClick();
        // Logout removes user_id from preferences.
        assertNull(profile.getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE).getString("user_id", null));
    }

    @Test
    public void editProfileSavesTheNameAndLeadsToPasswordReset() {
        HomeTest.signIn("2");
        EditProfileActivity edit = Wait.launch(EditProfileActivity.class, null);
        EditText name = edit.findViewById(R.id.username);
        // The backend fills the name for user "2" asynchronously, so it is awaited before editing.
        Wait.until(() -> name.getText().toString().equals("Paul Demo"));
        name.setText("Paul Edited");
        edit.findViewById(R.id.save).performClick();
        Wait.until(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ProfileActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // A second launch loads the name from the backend again, which shows the save reached it;
        // the first activity is still used afterwards for the password button.
        EditProfileActivity again = Wait.launch(EditProfileActivity.class, null);
        Wait.until(() -> text(again, R.id.username).equals("Paul Edited"));

        edit.findViewById(R.id.changepassword).performClick();
        Intent reset = shadowOf(edit).getNextStartedActivity();
        assertEquals(ChangepasswordActivity.class.getName(), reset.getComponent().getClassName());
        ChangepasswordActivity change = Wait.launch(ChangepasswordActivity.class, reset);
        ((EditText) change.findViewById(R.id.changeemail)).setText("nobody@example.com");
        change.findViewById(R.id.changebutton).performClick();
        // An email the backend does not recognise is refused with a toast.
        Wait.until(() -> "Enter your valid email id".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.changeemail)).setText("paul@example.com");
        change.findViewById(R.id.changebutton).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can still read it next.
        Wait.until(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent verify = shadowOf(change).getNextStartedActivity();
        // The email goes to the verification screen under "email1", which shows it at the end of
        // its message.
        assertEquals("paul@example.com", verify.getStringExtra("email1"));
        assertTrue(text(Wait.launch(VerificationActivity.class, verify), R.id.message).endsWith("paul@example.com"));
    }

    @Test
    public void notificationsListTheUsersOrSayThereAreNone() {
        HomeTest.signIn("1");
        NotificationActivity mine = Wait.launch(NotificationActivity.class, null);
        Wait.until(() -> ((ListView) mine.findViewById(R.id.list)).getAdapter().getCount() == 1);
        HomeTest.signIn("2");
        NotificationActivity none = Wait.launch(NotificationActivity.class, null);
        // User "2"'s empty reply makes the screen show "No notifications".
        Wait.until(() -> text(none, R.id.empty).equals("No notifications"));

        PrivacyPolicyActivity policy = Wait.launch(PrivacyPolicyActivity.class, null);
        // The policy text comes from the string resource, not from the network.
        assertEquals(policy.getString(R.string.privacy_policy), text(policy, R.id.policy));
    }
}
