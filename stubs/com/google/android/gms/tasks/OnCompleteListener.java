// Stand-in for Google Sign-In (a sign-in service, not rebuilt): lets the logout code run to its end.
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnCompleteListener<T> {
    void onComplete(@NonNull Task<T> task);
}
