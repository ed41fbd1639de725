/*
 * Runnable that calls b() on a held FirebaseInstallations instance. The kind given to the
 * constructor is stored, but every value reaches the same call, so it does not change what run
 * does.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunnable implements Runnable {

    public final FirebaseInstallations installations;

    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.installations.b();
                break;
            default:
                this.installations.b();
                break;
        }
    }

    public FirebaseInstallationsRunnable(FirebaseInstallations firebaseInstallations, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
    }
}
