// Stand-in for Google Sign-In (a sign-in service, not rebuilt): lets the logout code run to its end.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public Task<Void> signOut() {
        return new Task<>();
    }
}
