package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentFormListener (the SDK is not served here): every callback
 * does nothing.
 */
public abstract class ConsentFormListener {
    /**
     * The form has loaded.
     */
    public void onConsentFormLoaded() {}

    /**
     * The form is shown.
     */
    public void onConsentFormOpened() {}

    /**
     * The form has closed with the user's pick.
     */
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {}

    /**
     * The form could not load or show.
     */
    public void onConsentFormError(String errorDescription) {}
}
