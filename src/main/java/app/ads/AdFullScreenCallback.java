/*
 * Handles the end of an interstitial's full-screen display for one of three stored ad slots,
 * chosen by kind: 0 is PrimaryInterstitial, 1 is OnboardingInterstitial, and any other value is
 * SecondaryInterstitial. Both a and c clear that slot's stored ad and the shared
 * AdmobInterstitial.isAdShowing flag, then run firstAction followed by secondAction. f raises the
 * shared flag for every kind, and d does nothing.
 */
package app.ads;

import N3.t_2;

import app.onboarding.OnBoardingAction;

import admob.AdmobInterstitial;
import primaryad.PrimaryInterstitial;
import onboardingad.OnboardingInterstitial;
import ads.loader.SecondaryInterstitial;
import primaryaction.PrimaryAdAction;
import secondaryaction.SecondaryAdAction;

public final class AdFullScreenCallback extends t_2 {
    public final int kind;
    public final J6.a_2 firstAction;
    /**
     * Cast in a and c to PrimaryAdAction for kind 0, OnBoardingAction for kind 1 and
     * SecondaryAdAction otherwise. A mismatched type throws ClassCastException only after the slot
     * is cleared and firstAction has run.
     */
    public final J6.a_2 secondAction;

    public AdFullScreenCallback(J6.a_2 firstAction, J6.a_2 secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final void a() {
        // The slot and the flag are reset before either action runs, so both actions see a null
        // stored ad and isAdShowing false.
        switch (kind) {
            case 0: {
                PrimaryInterstitial.interstitialAd = null;
                AdmobInterstitial.isAdShowing = false;
                firstAction.a();
                ((PrimaryAdAction) secondAction).a();
                return;
            }
            case 1: {
                OnboardingInterstitial.interstitialAd = null;
                AdmobInterstitial.isAdShowing = false;
                firstAction.a();
                ((OnBoardingAction) secondAction).a();
                return;
            }
            default: {
                SecondaryInterstitial.interstitialAd = null;
                AdmobInterstitial.isAdShowing = false;
                firstAction.a();
                ((SecondaryAdAction) secondAction).a();
                return;
            }
        }
    }

    @Override
    public final void c(N3.a_2 adError) {
        // These are the same steps as a, with the two field writes swapped. Both writes happen
        // before the actions, so the swap changes nothing the actions observe.
        switch (kind) {
            case 0: {
                AdmobInterstitial.isAdShowing = false;
                PrimaryInterstitial.interstitialAd = null;
                firstAction.a();
                ((PrimaryAdAction) secondAction).a();
                return;
            }
            case 1: {
                AdmobInterstitial.isAdShowing = false;
                OnboardingInterstitial.interstitialAd = null;
                firstAction.a();
                ((OnBoardingAction) secondAction).a();
                return;
            }
            default: {
                AdmobInterstitial.isAdShowing = false;
                SecondaryInterstitial.interstitialAd = null;
                firstAction.a();
                ((SecondaryAdAction) secondAction).a();
                return;
            }
        }
    }

    @Override
    public final void d() {
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void f() {
        switch (kind) {
            case 0: {
                AdmobInterstitial.isAdShowing = true;
                return;
            }
            case 1: {
                AdmobInterstitial.isAdShowing = true;
                return;
            }
            default: {
                AdmobInterstitial.isAdShowing = true;
                return;
            }
        }
    }

    private final void stubHandlerOne() {
    }

    private final void stubHandlerTwo() {
    }

    private final void stubHandlerThree() {
    }

}
