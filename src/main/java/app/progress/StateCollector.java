package app.progress;

import kotlin.jvm.internal.Ref;

import androidx.datastore.core.DataStore;
import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.sessions.D_2;
import app.sessions.n_2;

import app.language.LanguageUiState;
import app.language.dialog.LanguageClickListener;
import app.language.dialog.LanguageDialogFragment;
import app.language.list.LanguageAdapter;
import app.ui.ViewUtils;
import app.ui.bindings.ProgressBinding;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlin.Unit;

import app.constraints.g_2;

/**
 * Collects flow values with behaviour chosen by kind. The owner's type differs per kind and is
 * cast in each case.
 */
public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final int kind;
    public final Object owner;

    public StateCollector(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // d8.g_2
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean z;
        switch (this.kind) {
            case 0: {
                ProgressUiState progressUiState = (ProgressUiState) obj;
                if (progressUiState != null) {
                    ((ProgressDialogFragment) this.owner).applyUiState(progressUiState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object i = ((ProducerScope) this.owner).send(obj, continuation);
                // Passes the suspension marker back unchanged so the caller suspends. Otherwise it
                // completes with unit.
                return i == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? i : Unit.INSTANCE;
            }
            case 2: {
                // The public DataStore shows no cache state: the data is read again, which updates it.
                z = false;
                Unit unit = Unit.INSTANCE;
                if (z) {
                    return unit;
                }
                Object a1 = FlowKt.first(((DataStore) this.owner).getData(), continuation);
                return a1 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? a1 : unit;
            }
            case 3:
                ((Ref.ObjectRef) this.owner).element = obj;
                // Keeps only the first value and then aborts the collection, so at most one
                // element is taken from the flow.
                throw new AbortFlowException(this);
            case 4:
                ((D_2) this.owner).c.set(((n_2) obj));
                return Unit.INSTANCE;
            case 5: {
                LanguageUiState languageUiState = (LanguageUiState) obj;
                LanguageActivity languageActivity = (LanguageActivity) this.owner;

                int i2 = LanguageActivity.DEFAULT_INDEX;
                ((LanguageAdapter) languageActivity.lazyAdapter.getValue()).e(languageUiState.languages);
                // Loading view visibility follows isLoading on every emission.
                ViewUtils.setVisible(((ProgressBinding) ((LanguageActivity) this.owner).getBinding()).loadingView, languageUiState.isLoading);
                String message = languageUiState.errorMessage;
                // A non-null error message shows a snackbar with a Retry action, and a null
                // message shows nothing.
                if (message != null) {
                    LanguageActivity languageActivity2 = (LanguageActivity) this.owner;
                    View view = ((ProgressBinding) languageActivity2.getBinding()).root;

                    int[] attrs = m5.i.C;

                    // Walks up from the root view to a parent the snackbar can be attached to.
                    ViewGroup parentGroup = null;
                    do {
                        if (view instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        // A FrameLayout is remembered as a fallback, but the walk continues. Only
                        // the content frame or a CoordinatorLayout stops it early.
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) view;
                                break;
                            }
                            parentGroup = (ViewGroup) view;
                        }
                        if (view != null) {
                            ViewParent tParent = view.getParent();
                            view = tParent instanceof View ? ((View) tParent) : null;
                        }
                    } while (view != null);

                    // Reached only when no CoordinatorLayout or FrameLayout lies on the path from
                    // the root view to the top.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }

                    Context ctx = parentGroup.getContext();
                    LayoutInflater from = LayoutInflater.from(ctx);
                    TypedArray array = ctx.obtainStyledAttributes(m5.i.C);
                    int layoutID = array.getResourceId(0, -1);
                    int actionButtonID = array.getResourceId(1, -1);
                    array.recycle();

                    // Uses the first layout only when the theme defines both attributes, meaning
                    // neither resource id came back as -1.
                    SnackbarContentLayout content = (SnackbarContentLayout) from.inflate(layoutID != -1 && actionButtonID != -1 ? 2131558546 : 2131558446, parentGroup, false);
                    m5.i snack = new m5.i(ctx, parentGroup, content, content);
                    ((SnackbarContentLayout) snack.i.getChildAt(0)).getMessageView().setText(message);
                    int v3 = -2;
                    // With k at -2, the timeout computation below is skipped and -2 is passed on
                    // unchanged.
                    snack.k = -2;

                    LanguageClickListener notification = new LanguageClickListener(languageActivity2, 0);
                    Button btn = ((SnackbarContentLayout) snack.i.getChildAt(0)).getActionView();
                    if (!TextUtils.isEmpty("Retry")) {
                        snack.B = true;
                        btn.setVisibility(View.VISIBLE);
                        btn.setText("Retry");
                        btn.setOnClickListener(new ClickHandler(snack, 4, notification));
                    } else {
                        btn.setVisibility(View.GONE);
                        btn.setOnClickListener(null);
                        snack.B = false;
                    }

                    g_2 snack2 = g_2.f();
                    int v2 = snack.k;
                    if (v2 != -2) {
                        AccessibilityManager manager = snack.A;
                        // On API 29 and later, the accessibility manager supplies the timeout.
                        // Before that, a snackbar with an action keeps -2 while touch exploration
                        // is on.
                        if (Build.VERSION.SDK_INT >= 29) {
                            v3 = manager.getRecommendedTimeoutMillis(v2, (snack.B ? 4 : 0) | 3);
                        } else if (!snack.B || !manager.isTouchExplorationEnabled()) {
                            v3 = v2;
                        }
                    }
                    m5.f_2 callback = snack.t;
                    Object lock = snack2.x;
                    // Under the manager's lock, a callback that is already current gets its
                    // duration updated and its pending handler messages cleared before it is
                    // rescheduled. Otherwise it becomes or updates the next entry, which is shown
                    // at once unless a(current, 4) returns true.
                    synchronized (lock) {
                        if (snack2.h(callback)) {
                            m5.k_2 current = (m5.k_2) snack2.z;
                            current.b = v3;
                            ((Handler) snack2.y).removeCallbacksAndMessages(current);
                            snack2.l(((m5.k_2) snack2.z));
                        } else {
                            m5.k_2 next = (m5.k_2) snack2.A;
                            boolean z2 = next != null && next.a.get() == callback;
                            if (z2) {
                                ((m5.k_2) snack2.A).b = v3;
                            } else {
                                snack2.A = new m5.k_2(v3, callback);
                            }

                            m5.k_2 current = (m5.k_2) snack2.z;
                            if (current == null || !snack2.a(current, 4)) {
                                snack2.z = null;
                                snack2.m();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ((LanguageAdapter) ((LanguageDialogFragment) this.owner).adapter.getValue()).e(((LanguageUiState) obj).languages);
                return Unit.INSTANCE;
        }
    }
}
