/*
 * Collects GDPR consent through the Google consent SDK and passes the result to the InMobi and
 * Unity ad SDKs. requestConsent asks for the current status: when the location is known to be
 * outside the EEA nothing more happens, a personalized or non-personalized choice is applied at
 * once, and an unknown one loads and shows the consent form. When the form closes, updateConsent
 * asks again and applies the new status. Registered listeners get every form event relayed. The
 * last stored status and a flag set when any status is stored are shared by these paths.
 */
package com.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.inmobi.InMobiConsent;
import com.unity3d.ads.metadata.MetaData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentManager {
    private static ConsentManager instance;
    /**
     * Receives a relay of each consent form callback in order of registration; a listener added
     * twice is called twice.
     */
    private final List<ConsentFormListener> listeners;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    private String[] publisherIds;
    /**
     * Stays null until a status from the EEA-or-unknown path is stored.
     */
    private ConsentStatus consentStatus;
    /**
     * Set once any status is stored; buildConsentJson turns it into the gdpr field.
     */
    private boolean consentUpdated;

    private ConsentManager() {
        listeners = new ArrayList<>();
    }

    /**
     * Creates the single instance lazily on first call, checking again under the class lock.
     */
    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    public void addListener(ConsentFormListener listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void requestConsent(final Activity activity) {
        // When AdConfig reports ads disabled, no status is fetched, no form is shown and the
        // fields stay unset.
        if (!AdConfig.getInstance().isAdsEnabled()) {
            return;
        }

        consentInformation = ConsentInformation.getInstance(activity);
        // Kept in a field together with consentInformation, because updateConsent reuses both and
        // so works only after this method has run.
        publisherIds = new String[] {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                boolean isRequestLocationInEeaOrUnknown = ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown();

                // When the location is known to be outside the EEA, the status is dropped:
                // consentStatus keeps its old value and nothing is applied.
                if (!isRequestLocationInEeaOrUnknown) {
                    return;
                }
                consentStatus = status;
                consentUpdated = true;

                // A choice the user already made is applied straight away. Only UNKNOWN leads to
                // the form, and any other status is just stored.
                if (status == ConsentStatus.PERSONALIZED || status == ConsentStatus.NON_PERSONALIZED) {
                    applyConsent(activity, status);
                } else if (status == ConsentStatus.UNKNOWN) {
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("https://developer.example/privacypolicy.html");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    consentForm = new ConsentForm.Builder(activity, privacyUrl)
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Nothing is shown for an activity that is finishing, and
                                    // listeners then never hear onConsentFormLoaded.
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                    // The form is shown before listeners are notified that it
                                    // loaded.
                                    consentForm.show();
                                    for (ConsentFormListener listener : listeners) {
                                        listener.onConsentFormLoaded();
                                    }
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    for (ConsentFormListener listener : listeners) {
                                        listener.onConsentFormOpened();
                                    }
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // The status from the form is passed on to listeners but not
                                    // stored. The field changes only when updateConsent's own
                                    // request calls back, which is started here before the
                                    // listeners run.
                                    updateConsent(activity);
                                    for (ConsentFormListener listener : listeners) {
                                        listener.onConsentFormClosed(consentStatus, userPrefersAdFree);
                                    }
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    for (ConsentFormListener listener : listeners) {
                                        listener.onConsentFormError(errorDescription);
                                    }
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .withAdFreeOption()
                            .build();
                    consentForm.load();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }

    private void updateConsent(final Context context) {
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                Log.i("INFO", "user consent is successfully updated");
                boolean isRequestLocationInEeaOrUnknown = consentInformation.isRequestLocationInEeaOrUnknown();

                if (!isRequestLocationInEeaOrUnknown) {
                    Log.i("INFO", "the consent information is not required");
                    return;
                }
                consentStatus = status;
                consentUpdated = true;
                applyConsent(context, status);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.i("INFO", "user consent status failed to update");
            }
        });
    }

    /**
     * InMobi gets the JSON form. Unity's gdpr.consent metadata is true only for PERSONALIZED, so a
     * NON_PERSONALIZED choice sends false.
     */
    private void applyConsent(Context context, ConsentStatus status) {
        InMobiConsent.updateGDPRConsent(buildConsentJson(status));
        MetaData metaData = new MetaData(context);
        metaData.set("gdpr.consent", status == ConsentStatus.PERSONALIZED);
        metaData.commit();
    }

    /**
     * Values are strings, not booleans. PERSONALIZED gives
     * {"gdpr_consent_available":"true","gdpr":"1"}. Both callers set consentUpdated before
     * applyConsent, so gdpr is "1" on every path here.
     */
    private JSONObject buildConsentJson(ConsentStatus status) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (status == ConsentStatus.PERSONALIZED) {
                jsonObject.put("gdpr_consent_available", "true");
            } else {
                jsonObject.put("gdpr_consent_available", "false");
            }

            if (consentUpdated) {
                jsonObject.put("gdpr", "1");
            } else {
                jsonObject.put("gdpr", "0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
