/*
 * Holds one FirebaseApp reference, set once in the constructor and final afterwards.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppHolder {
   public final FirebaseApp firebaseApp;

   public FirebaseAppHolder(FirebaseApp firebaseApp) {
      this.firebaseApp = firebaseApp;
   }
}
