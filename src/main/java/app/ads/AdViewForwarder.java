/*
 * Forwards full-screen events to one of two targets, fixed by which constructor ran. The first
 * constructor sets kind 0 and keeps a J6.a_2 callback: a and c clear SplashInterstitial's stored
 * ad and the shared isAdShowing flag before running it, and f raises the flag. The second sets
 * kind 1 and keeps a j_2, which a and f cast to iq before calling methods on its x field. c and d
 * do nothing for kind 1.
 */
package app.ads;

import N3.t_2;

import X3.h_2;

import Z3.j_2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.na;

import p4.y_2;

import app.flow.DependencyProvider;

import admob.AdmobInterstitial;
import splashad.SplashInterstitial;

public final class AdViewForwarder extends t_2 {
    public final int kind;
    /**
     * This is a J6.a_2 when kind is 0 and a j_2 when kind is 1; the casts in a, c and f rely on
     * this pairing.
     */
    public final Object target;

    public AdViewForwarder(J6.a_2 interstitialCallback, DependencyProvider provider) {
        this.kind = 0;
        this.target = interstitialCallback;
    }

    public AdViewForwarder(AbstractAdViewAdapter adapter, j_2 target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                SplashInterstitial.interstitialAd = null;
                AdmobInterstitial.isAdShowing = false;
                ((J6.a_2) this.target).a();
                return;
            }
            default: {
                iq momsResponse = (iq) ((j_2) this.target);
                // getClass on a null reference throws NullPointerException, so a null target fails
                // here before anything is logged.
                momsResponse.getClass();
                y_2.c("#008 Must be called on the main UI thread.");
                h_2.d("Adapter called onAdClosed.");
                // A RemoteException from this call is handed to h_2.j and not rethrown, so a
                // returns normally.
                try {
                    ((na) momsResponse.x).c();
                }
                catch (RemoteException remoteException) {
                    h_2.j(remoteException, "#007 Could not call remote method.");
                }
                return;
            }
        }
    }

    @Override
    public void c(N3.a_2 adError) {
        switch (kind) {
            case 0: {
                AdmobInterstitial.isAdShowing = false;
                SplashInterstitial.interstitialAd = null;
                ((J6.a_2) this.target).a();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void d() {
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void f() {
        switch (this.kind) {

            case 0: {
                AdmobInterstitial.isAdShowing = true;
                return;
            }
            default: {
                iq momsResponse = (iq) ((j_2) this.target);
                momsResponse.getClass();
                y_2.c("#008 Must be called on the main UI thread.");
                h_2.d("Adapter called onAdOpened.");
                // This uses the same catch as in a, so f returns normally even when the call
                // fails.
                try {
                    ((na) momsResponse.x).d1();
                }
                catch (RemoteException remoteException) {
                    h_2.j(remoteException, "#007 Could not call remote method.");
                }
                return;
            }
        }
    }

    private final void stubHandlerOne() {
    }

}
