/*
 * Shows the floating menu for one scenario as an overlay window. onCreate inflates and checks the
 * layout, wires touch and click handling, sizes and adds the window, then starts two coroutines:
 * one loads the scenario into the edition repository on the IO dispatcher and one runs in this
 * overlay's lifecycle scope. MainMenuModel is obtained lazily through ViewModelSupplier, and
 * onDetach undoes the edition state. onKeyEvent turns a volume-down press into a stop request
 * while a scenario plays, and volumeKeyHeld ties that press to its release.
 */
package app.flow;

import android.util.Size;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelvinor.autoClicker.R;
import app.util.ValuePair;

import java.util.List;

import app.di.CaseRunner;
import app.ids.IdCounter;
import app.model.Scenario;
import app.model.ScenarioMode;
import app.sync.EditionRepository;
import app.ui.cards.CardItemBinding;
import app.ui.display.WindowSizeHolder;
import app.ui.overlay.OverlayBase;
import app.ui.position.PositionListener;
import app.ui.window.WindowHelper;

/**
 * Overlay menu of one scenario. Builds the overlay window, loads the scenario for edition
 * and stops a playing scenario on volume down.
 */

public final class MenuOverlay
extends OverlayBase

{

    /**
     * Scenario given at construction; its mode styles the buttons and onCreate loads it for
     * edition.
     */
    public final Scenario scenario;
    /**
     * Built on the first getViewModel call; ViewModelLazy takes the class, a store producer and a
     * factory producer, here ViewModelSupplier kinds 0 and 1.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;
    public CardItemBinding viewBinding;
    /**
     * True only between a volume-down press that stopped playback and the next volume-down
     * release, so that release is consumed too.
     */
    public boolean volumeKeyHeld;
    public List actionList;
    public final kotlin.Lazy clickPointViews$delegate;
    public final kotlin.Lazy swipeViews$delegate;

    /**
     * Called when the menu closes itself, by MenuButtonAction after saving or discarding.
     */
    public final CaseRunner onClose;


    public MenuOverlay(final Scenario scenario, final CaseRunner onClose) {
        super();
        this.scenario = scenario;
        this.onClose = onClose;

        // Lists built on first access.
        this.clickPointViews$delegate = kotlin.LazyKt.lazy(new DependencyProvider(0));
        this.swipeViews$delegate = kotlin.LazyKt.lazy(new DependencyProvider(1));
        this.actionList = kotlin.collections.CollectionsKt.emptyList();
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainMenuModel.class), new ViewModelSupplier(this, 0), new ViewModelSupplier(this, 1));
    }


    public final List getClickPointViews() {
        return (List) this.clickPointViews$delegate.getValue();
    }

    public final List getSwipeViews() {
        return (List) this.swipeViews$delegate.getValue();
    }


    public final MainMenuModel getViewModel() {
        return (MainMenuModel) this.viewModel$delegate.getValue();
    }


    @Override
    public final void onCreate() {
        // The window manager is set here, before the view is added at the end of this method.
        Object service = this.getContext().getSystemService(WindowManager.class);
        kotlin.jvm.internal.Intrinsics.checkNotNull(service);
        this.windowManager = (WindowManager) service;
        Object inflaterService = this.getContext().getSystemService(LayoutInflater.class);
        // Inflated without a parent, so the root FrameLayout becomes the root of the overlay
        // window.
        View view = ((LayoutInflater) inflaterService).inflate(R.layout.overlay_menu, null, false);

        // Bind the layout; the first required view that is missing is reported below.
        int missingId = R.id.overlay_settings;
        // Each check sets missingId before testing that view, so on failure it names the first
        // absent one; with overlay_settings and overlay_add_click present but overlay_add_swipe
        // absent, the exception names overlay_add_swipe.
        if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_settings) != null) {
            missingId = R.id.overlay_add_click;
            ImageButton firstButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_add_click);
            if (firstButton != null) {
                missingId = R.id.overlay_add_swipe;
                ImageButton secondButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_add_swipe);
                if (secondButton != null) {
                    missingId = R.id.overlay_close;
                    if ((AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_close) != null) {
                        missingId = R.id.overlay_play;
                        AppCompatImageButton thirdButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_play);
                        if (thirdButton != null) {
                            missingId = R.id.overlay_remove_last;
                            ImageButton fourthButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_remove_last);
                            if (fourthButton != null) {
                                missingId = R.id.overlay_save_load;
                                if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_save_load) != null) {
                                    missingId = R.id.overlay_divider;
                                    View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.overlay_divider);
                                    if (dividerView != null) {
                                        missingId = R.id.background;
                                        if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.background) != null) {
                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttons) != null) {
                                                FrameLayout root = (FrameLayout) view;
                                                // Only the views passed here are kept; the settings,
                                                // close, save/load, background and buttons views are
                                                // checked for presence but not stored.
                                                CardItemBinding binding = new CardItemBinding(root, firstButton, secondButton, thirdButton, fourthButton, dividerView);
                                                root.setOnTouchListener(new OverlayTouchListener(this, 0));
                                                this.viewBinding = binding;

                                                // Apply the scenario's mode to the mode buttons.
                                                Scenario scenario = this.scenario;
                                                // Any mode other than MULTI_MODE counts as
                                                // single-action.
                                                boolean multiAction = scenario.mode == ScenarioMode.MULTI_MODE;

                                                // All four mode buttons receive the same flag, so
                                                // they always match the scenario's mode.
                                                this.applyMode(firstButton, multiAction);
                                                this.applyMode((ImageButton) this.viewBinding.playButton, multiAction);
                                                this.applyMode((ImageButton) this.viewBinding.subtitle, multiAction);
                                                this.applyMode(this.viewBinding.action, multiAction);

                                                FrameLayout layout = (FrameLayout) this.viewBinding.root;
                                                this.menuLayout = layout;
                                                // The background and buttons views are found again
                                                // by id on the bound root; both were proven present
                                                // above, so neither lookup yields null.
                                                this.menuBackground = (ViewGroup) layout.findViewById(R.id.background);

                                                ViewGroup viewGroup = (ViewGroup) this.menuLayout.findViewById(R.id.buttons);
                                                this.buttonsContainer = viewGroup;

                                                int n = viewGroup.getChildCount();
                                                // Every child of the buttons container, however many
                                                // the layout holds, gets an OverlayMenuClickListener
                                                // of kind 3.
                                                for (int i = 0; i < n; ++i) {
                                                    this.addClickListener(viewGroup.getChildAt(i), new OverlayMenuClickListener(this, 3));
                                                }

                                                this.positionTracker = new PositionListener(this::updateMenuPosition);
                                                WindowManager.LayoutParams params = this.layoutParams;
                                                // With top-start gravity the params' x and y offsets
                                                // count from the top-left corner of the screen.
                                                params.gravity = Gravity.TOP | Gravity.START;
                                                WindowSizeHolder sizeHolder = (WindowSizeHolder) this.windowSizeHolder$delegate.getValue();
                                                sizeHolder.listeners.add(this.displayListener);
                                                // Runs before the measurement below, so any change
                                                // the settings make to the views is part of the
                                                // measured size.
                                                this.applySettings(this.getSettings().config.value);
                                                ViewGroup background = this.menuBackground;
                                                ViewGroup buttons = this.buttonsContainer;

                                                // A spec of 0 means UNSPECIFIED with size 0, so the
                                                // background reports its natural content size, which
                                                // becomes the resize controller's starting size.
                                                background.measure(0, 0);
                                                int w = background.getMeasuredWidth();
                                                int h = background.getMeasuredHeight();
                                                Size size = new Size(w, h);
                                                this.resizeController = new app.ui.overlay.ResizeController(background, buttons, size, this::onNewWindowSize);

                                                // Made visible before the view is added, so the
                                                // window appears with the menu already shown.
                                                this.menuBackground.setVisibility(View.VISIBLE);
                                                WindowHelper.addOverlayView(this.getWindowManager(), this.menuLayout, params);

                                                MainMenuModel model = this.getViewModel();

                                                // The load runs in the view model's scope on the IO
                                                // dispatcher, while the next block runs in this
                                                // overlay's lifecycle scope; the two are not ordered
                                                // against each other.
                                                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetAndLoadScenario(model, scenario, null));
                                                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuOverlayStartBlock(this, null));
                                                return;
                                            }
                                            missingId = R.id.buttons;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching here means a required view was absent; the exception stops onCreate before any
        // listener, window or coroutine is set up.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    @Override
    public final boolean onKeyEvent(final KeyEvent event) {
        // Volume down stops a playing scenario; the matching key up is consumed as well.
        if (event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Other keys are not consumed.
            return false;
        }
        int action = event.getAction();
        // Actions other than down and up fall through to the final false.
        if (action != KeyEvent.ACTION_DOWN) {
            // An up that did not follow a stopping press is not consumed, so volume down works as
            // usual when nothing was playing.
            if (action == KeyEvent.ACTION_UP && this.volumeKeyHeld) {
                this.volumeKeyHeld = false;
                return true;
            }
        } else {
            MainMenuModel model = this.getViewModel();
            // A down press while idle is not consumed and leaves volumeKeyHeld unchanged.
            if ((Boolean) model.isPlaying.getValue()) {
                // StopScenario is only launched, so the event returns before the engine has
                // actually stopped.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StopScenario(model, null));
                this.volumeKeyHeld = true;
                return true;
            }
        }

        return false;
    }


    @Override
    public final void onDetach() {
        // Clear the edited scenario and reset the id counter.
        OverlayRefreshJob.removePoints(this);
        // Overlay points are removed first; the edition reset then matches MenuButtonAction kind
        // 1, leaving the id slot null.
        EditionRepository repository = this.getViewModel().editionRepository;
        repository.editedScenario.setValue(null);
        ValuePair ids = repository.idTracker;
        ((IdCounter) ids.first).count = 0L;
        ids.second = null;
    }


    @Override
    public final void onShow() {
    }

}
