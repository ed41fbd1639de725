// Stand-in for com.google.android.gms.safetynet.SafetyNetApi (play-services-safetynet, not served
// here): the reCAPTCHA response type that the program's success listener reads.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
