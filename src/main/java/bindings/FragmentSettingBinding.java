/*
 * Holds the settings screen's views. The constructor stores the views it is given, then fills a
 * second set of fields: some by looking up ids in the root view, some as aliases of constructor
 * arguments. inflate hands the work to BindingInflater and casts the result, so that inflater must
 * produce this type. The three-argument form ignores parent and attachToParent. getRoot returns
 * the scroll view passed in as rootView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ui.bindings.AdFormBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import settingsui.BindingInflater;

/**
 * Binding of the settings screen (fragment_setting), built by BindingInflater. The settings
 * fragment reads its parts under the names of its rows: the five action rows and the language
 * value are looked up here, the others are the views of the constructor.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout adsPlaceHolder;
    public final ConstraintLayout animation;
    public final MaterialTextView autoStopTypeText;
    public final AdFormBinding intervalRow;
    public final ConstraintLayout linearlayout;
    public final MaterialTextView requestPermission;
    public final MaterialTextView selectedTheme;
    public final MaterialButton startMainButton;
    public final MaterialTextView stopModeText;
    public final MaterialTextView swipeDistanceTextView;
    public final AdFormBinding swipeRow;
    public final MaterialSwitch swipeSwitch;

    /**
     * These are looked up in rootView after the constructor fields are set, and findViewById
     * returns null for an id the layout lacks, so these fields can be null.
     */
    public final View settingHelpx;
    public final View settingGiftx;
    public final View settingLangx;
    public final View settingSharex;
    public final View settingRatex;
    public final MaterialTextView settingLangValue;
    /**
     * These are not separate views but aliases of constructor arguments: settingTapInterval is
     * intervalRow, settingLongInterval is swipeRow, settingFolder is startMainButton,
     * settingSwipeSwitch is swipeSwitch, and container is adsPlaceHolder.
     */
    public final AdFormBinding settingTapInterval;
    public final AdFormBinding settingLongInterval;
    public final MaterialButton settingFolder;
    public final MaterialSwitch settingSwipeSwitch;
    public final FrameLayout container;

    /**
     * Every argument is stored as given, with no null checks, and the lookups below then run
     * against rootView.
     */
    public FragmentSettingBinding(NestedScrollView rootView, FrameLayout adsPlaceHolder, ConstraintLayout animation,
            MaterialTextView autoStopTypeText, AdFormBinding intervalRow, ConstraintLayout linearlayout,
            MaterialTextView requestPermission, MaterialTextView selectedTheme, MaterialButton startMainButton,
            MaterialTextView stopModeText, MaterialTextView swipeDistanceTextView, AdFormBinding swipeRow,
            MaterialSwitch swipeSwitch) {
        this.rootView = rootView;
        this.adsPlaceHolder = adsPlaceHolder;
        this.animation = animation;
        this.autoStopTypeText = autoStopTypeText;
        this.intervalRow = intervalRow;
        this.linearlayout = linearlayout;
        this.requestPermission = requestPermission;
        this.selectedTheme = selectedTheme;
        this.startMainButton = startMainButton;
        this.stopModeText = stopModeText;
        this.swipeDistanceTextView = swipeDistanceTextView;
        this.swipeRow = swipeRow;
        this.swipeSwitch = swipeSwitch;
        // These lookups need a non-null rootView; a null root throws here before any later field
        // is set.
        settingHelpx = rootView.findViewById(com.pelvinor.autoClicker.R.id.setting_helpx);
        settingGiftx = rootView.findViewById(com.pelvinor.autoClicker.R.id.setting_giftx);
        settingLangx = rootView.findViewById(com.pelvinor.autoClicker.R.id.setting_langx);
        settingSharex = rootView.findViewById(com.pelvinor.autoClicker.R.id.setting_sharex);
        settingRatex = rootView.findViewById(com.pelvinor.autoClicker.R.id.setting_ratex);
        settingLangValue = rootView.findViewById(com.pelvinor.autoClicker.R.id.setting_lang_value);
        settingTapInterval = intervalRow;
        settingLongInterval = swipeRow;
        settingFolder = startMainButton;
        settingSwipeSwitch = swipeSwitch;
        container = adsPlaceHolder;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if BindingInflater.INFLATER returns any other binding
        // type.
        return (FragmentSettingBinding) BindingInflater.INFLATER.invoke(inflater);
    }

    /** The form the base fragment calls; the view is attached by the fragment itself. */
    public static FragmentSettingBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are not passed on, so this form never attaches the view to
        // parent.
        return inflate(inflater);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
