// Stand-in for Facebook Login (a sign-in service, not rebuilt): lets the logout code run to its end.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
