package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlin.jvm.functions.Function0;

import com.google.ads.mediation.AbstractAdViewAdapter;
import app.flow.DependencyProvider;

import admob.AdmobInterstitial;
import splashad.SplashInterstitial;

/**
 * Kind 0 drives the SplashInterstitial slot and calls the callback it holds. Kind 1 relays close
 * and open events to the j_2 target given with the adapter.
 */
public final class AdViewForwarder extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    /**
     * The provider is not kept; only the callback is stored.
     */
    public AdViewForwarder(Function0<?> interstitialCallback, DependencyProvider provider) {
        this.kind = 0;
        this.target = interstitialCallback;
    }

    /**
     * The adapter is not kept; only the target is stored.
     */
    public AdViewForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                SplashInterstitial.interstitialAd = null;
                AdmobInterstitial.isAdShowing = false;
                ((Function0<?>) this.target).invoke();
                return;
            }
            default: {
                MediationInterstitialListener momsResponse = (MediationInterstitialListener) this.target;
                momsResponse.getClass();
                // The main-thread check runs before the remote call. A RemoteException is logged
                // and swallowed, so the close is not reported again.
                momsResponse.onAdClosed(null);
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // For kind 1 a failed show does nothing.
        switch (kind) {
            case 0: {
                AdmobInterstitial.isAdShowing = false;
                SplashInterstitial.interstitialAd = null;
                ((Function0<?>) this.target).invoke();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kind 0 only raises isAdShowing here. Dismissal or a failed show lowers it again.
        switch (this.kind) {

            case 0: {
                AdmobInterstitial.isAdShowing = true;
                return;
            }
            default: {
                MediationInterstitialListener momsResponse = (MediationInterstitialListener) this.target;
                momsResponse.getClass();
                momsResponse.onAdOpened(null);
                return;
            }
        }
    }

    private final void stubHandlerOne() {
    }

}
