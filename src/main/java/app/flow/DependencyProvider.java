/*
 * Maps an integer kind to one zero-argument function: invoke either builds a new object (an empty
 * list, an items adapter, a consent object, an ads loader, a main-thread handler or a view model
 * store), clears AppState.restartSuppressed, reports whether AutoClickerService.instance is set,
 * or returns Unit. The kind is final, so an instance does the same thing on every call, which lets
 * lazy holders such as those in MenuOverlay use it to build their value.
 */
package app.flow;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import com.pelvinor.autoClicker.AutoClickerService;

import java.util.ArrayList;

import app.adapter.ItemsAdapter;
import app.ads.AdsLoader;
import app.callback.ItemCallback;
import app.consent.AdsConsent;
import app.state.AppState;

/**
 * Indexed factory: each kind builds one value or runs one small action.
 */

public final class DependencyProvider
implements kotlin.jvm.functions.Function0<Object>

{
    public final int kind;

    public DependencyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Each call returns a new empty list, so every lazy holder gets its own list; kind
                // 1 does the same.
                return new ArrayList<>();
            case 1:
                return new ArrayList<>();
            case 2:
                return new ItemsAdapter(new ItemCallback(18));
            case 3:
                return unit;
            case 4:
                // Clearing the flag lets ForegroundRestarter.restartIfNeeded restart the app
                // again; kinds 10, 12 and 14 do the same.
                AppState.restartSuppressed = false;
                return unit;
            case 5:
                return new AdsConsent();
            case 6:
                return new Handler(Looper.getMainLooper());
            case 7:
                return new AdsLoader();
            case 8:
                return new ViewModelStore();
            case 9:
                return new ViewModelStore();
            case 10:
                AppState.restartSuppressed = false;
                return unit;
            case 11:
                // Returns a boxed Boolean that is true while a service instance is registered;
                // kinds 13, 15 and 16 give the same answer.
                return AutoClickerService.instance != null;
            case 12:
                AppState.restartSuppressed = false;
                return unit;
            case 13:
                return AutoClickerService.instance != null;
            case 14:
                AppState.restartSuppressed = false;
                return unit;
            case 15:
                return AutoClickerService.instance != null;
            case 16:
                return AutoClickerService.instance != null;
            // Any kind outside 0 to 16, negatives included, builds a new AdsLoader, the same as
            // kind 7.
            default:
                return new AdsLoader();
        }
    }
}
