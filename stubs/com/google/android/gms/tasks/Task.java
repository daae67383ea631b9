// Stand-in for Google Sign-In (a sign-in service, not rebuilt): lets the logout code run to its end.
package com.google.android.gms.tasks;

/** A task that is already complete: listeners are called at once. */
public class Task<T> {
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
