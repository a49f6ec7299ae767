package com.pelvinor.autoClicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelvinor.autoClicker.modules.activities.MainActivity;
import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity;
import com.pelvinor.autoClicker.modules.onboarding.ui.OnBoardingActivity;
import com.pelvinor.autoClicker.modules.permissions.ui.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.language.LanguageViewModel;
import app.language.LanguageUiState;

/** J2-J4: a new user's way from the launcher through the onboarding, language and permission screens. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private static SharedPreferences prefs() {
        return AppDriver.app().getSharedPreferences("AutoClickerPreferences", Context.MODE_PRIVATE);
    }

    private static AppDriver throughOnboarding() {
        AppDriver driver = AppDriver.start();
        driver.tap("Next");
        driver.tap("Next");
        driver.tap("Next");
        return driver;
    }

    @Test
    public void onboardingPagesGoOnToTheLanguageScreen() {
        AppDriver driver = AppDriver.start();
        assertTrue(driver.activity() instanceof OnBoardingActivity);
        assertEquals(View.GONE, ((OnBoardingActivity) driver.activity()).binding.container.getVisibility());
        driver.tap("Next");
        driver.tap("Next");
        assertEquals(2, ((OnBoardingActivity) driver.activity()).binding.pager.getCurrentItem());
        driver.tap("Next");
        assertTrue(driver.activity() instanceof LanguageActivity);
    }

    @Test
    public void backOnTheOnboardingLeavesTheApp() {
        AppDriver driver = AppDriver.start();
        driver.activity().onBackPressed();
        assertTrue(driver.activity().isFinishing());
    }

    @Test
    public void savedLanguageBecomesTheAppLanguageAndGoesOn() {
        AppDriver driver = throughOnboarding();
        LanguageActivity screen = (LanguageActivity) driver.activity();
        assertTrue(screen.getLazyAdapter().getCurrentList().get(0).isSelected);
        driver.tap("Español");
        driver.tap("Save");
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("Español", prefs().getString("selected_language", null));
        assertTrue(driver.activity() instanceof PermissionActivity);
    }

    @Test
    public void allowEndsTheFirstRunOnTheMainScreen() {
        AppDriver driver = throughOnboarding();
        driver.tap("Save");
        driver.tap("Allow");
        assertFalse(prefs().getBoolean("running_app_first_time", true));
        assertTrue(driver.activity() instanceof MainActivity);
        assertTrue(driver.activity().getIntent().getBooleanExtra("from_permission_screen", false));
    }

    @Test
    public void aFailedLanguageLoadReportsTheError() {
        LanguageViewModel viewModel = new LanguageViewModel();
        viewModel.state.catalog.source.languages.add(null);
        viewModel.loadLanguages();
        LanguageUiState state = viewModel.uiState.getValue();
        assertEquals("Failed to load languages", state.errorMessage);
        assertFalse(state.isLoading);
        assertEquals(6, state.languages.size());
    }

    @Test
    public void fromHomeAllowOnlyClosesOnceEveryPermissionIsGranted() {
        Intent fromHome = new Intent(AppDriver.app(), PermissionActivity.class).putExtra("FROM_HOME_FRAGMENT", true);
        AppDriver driver = new AppDriver();
        driver.open(fromHome);
        driver.tap("Allow");
        assertTrue(driver.activity() instanceof MainActivity);

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Settings.Secure.putString(AppDriver.app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(AppDriver.app(), AutoClickerService.class).flattenToString());
        driver.open(fromHome);
        driver.tap("Allow");
        assertTrue(driver.activity().isFinishing());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }
}
