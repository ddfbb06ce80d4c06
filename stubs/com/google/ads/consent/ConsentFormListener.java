package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's ConsentFormListener (the SDK is not served here): every callback
 * does nothing.
 */
public abstract class ConsentFormListener {
    /**
     * The form has loaded.
     */
    public void a() {}

    /**
     * The form is shown.
     */
    public void b() {}

    /**
     * The form has closed with the user's pick.
     */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {}

    /**
     * The form could not load or show.
     */
    public void a(String errorDescription) {}
}
